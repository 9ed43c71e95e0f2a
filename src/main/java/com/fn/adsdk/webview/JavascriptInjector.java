/*
 * Builds a javascript: URL that calls a method on window.omidBridge when that object exists, and
 * loads it into a WebView on the WebView's own thread.
 */
package com.fn.adsdk.webview;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.fn.adsdk.debug.DebugFlags;

//注入程序
public abstract class JavascriptInjector
{
    /**
     * For example, method setLastActivity with a JSONObject {"timestamp":1000} yields javascript:
     * if(window.omidBridge!==undefined){omidBridge.setLastActivity({"timestamp":1000})}; with no
     * args the call is just method().
     */
    public static void callJavascript(WebView webView, String method, Object... args)
    /*
     * 拼接omidBridge调用脚本,在WebView所在线程执行
     *
     * @param webView目标WebView
     * @param method js调用命令
     * @param args调用参数
     */
    {
        if (webView != null)//具备WebView
        {
            //脚本构建,初始容量128
            StringBuilder builder = new StringBuilder(128);
            //添加开头
            builder.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            //添加调用命令
            builder.append(method);
            //添加括号
            builder.append("(");
            //如果有其他参数
            if (args.length > 0)
            {
                //null写为空字符串,非{开头的字符串加引号,其余原样写入
                for (Object arg : args) {
                    {
                        // Args ("ok", 5, null, "{a:1}") become "ok",5,"",{a:1}: non-String objects
                        // are written through toString without quotes.
                        String value = arg != null ? (arg.getClass() != String.class ? arg.toString() : (!arg.toString().startsWith("{") ? ("\"" + arg + '\"') : arg.toString())) : "\"\"";
                        //添加参数
                        builder.append(value);
                        //添加,
                        builder.append(",");
                    }
                }
                //剔除最后一个逗号
                builder.setLength(builder.length() - 1);
            }
            //添加结尾
            String script = builder.append(")}").toString();
            // When the handler is null, the script is loaded directly on the calling thread.
            Handler handler = webView.getHandler();
            //如果不在WebView所在线程
            if (handler != null && Looper.myLooper() != handler.getLooper())
            {
                //投递到WebView所在线程执行
                handler.post(new UrlLoader(webView, script));
            }
            //当前线程执行
            else
            {
                //加载脚本
                webView.loadUrl(script);
            }
        }
        else
        {
            //无效的WebView
            String message = "The WebView is null for ".concat(method);
            //获取日志开关设置
            if (DebugFlags.enabled)
            {
                TextUtils.isEmpty(message);
            }
        }
    }
}
