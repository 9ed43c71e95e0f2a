/*
 * Wraps whichever Retrofit response converter comes after this factory. Bodies whose declared
 * length is zero return null instead of being passed on.
 */
package app.picture;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class CustomConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit looks for the delegate among factories after this one, so this factory has to
        // be added ahead of the converter that actually parses the body.
        Converter<ResponseBody, Object> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            // A length of -1 means unknown and is not zero, so such bodies still go to the
            // delegate.
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // 检查响应体的内容是否为空
                if (value.contentLength() == 0) {
                    // 如果为空则返回 null
                    return null;
                }
                // 否则使用默认的响应体转换器进行转换
                return delegate.convert(value);
            }
        };
    }
}
