/*
 * Shows a group's QR code, cover image and name, all taken from a GroupModel passed as the
 * serializable extra "GROUP_INFO", and can save the info panel to the gallery. initData reads the
 * model, draws the QR bitmap with showQrCode, loads the cover with Glide and wires the back and
 * save buttons. Saving draws binding.infoLayout into a bitmap through captureLayout and names the
 * image after the current time in milliseconds.
 */
package com.callevex.theater.chat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.dao.GroupModel;

import java.util.HashMap;
import java.util.Map;

import app.binding.DetailScreenBinding;

public class GroupQrCodeActivity extends BaseActivity<DetailScreenBinding> {

    @Override
    public DetailScreenBinding createBinding(LayoutInflater inflater) {
        return DetailScreenBinding.inflate(inflater);
    }

    @Override
    public void initData() {

        binding.toolbarBinding.rootView.setBackgroundResource(R.color.s);
        binding.toolbarBinding.titleView.setText(getString(R.string.x0));

        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras with "GROUP_INFO"; the code does not check for null here.
        GroupModel group = (GroupModel) bundle.getSerializable("GROUP_INFO");
        showQrCode(group.getQrCode());
        Glide.with(this).load(group.getImage()).placeholder(R.drawable.Z).error(R.drawable.Z).into(binding.coverImage);
        binding.descriptionView.setText(group.getName());

        // 返回
        binding.toolbarBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });

        // 保存到相册
        binding.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 将布局转换为位图
                Bitmap bitmap = captureLayout(binding.infoLayout);
                // 保存到相册
                long time = System.currentTimeMillis();
                // The millisecond timestamp, turned into a string, becomes the image name, so
                // saves made at different moments get different names.
                AndroidUtil.saveImageToGallery(GroupQrCodeActivity.this, bitmap, String.valueOf(time));
            }

        });

    }

    public final void showQrCode(String string) {
        com.google.zxing.qrcode.QRCodeWriter writer = new com.google.zxing.qrcode.QRCodeWriter();
        //写入参数：纠错级别、编码格式、边距
        Map<EncodeHintType, Object> hists = new HashMap<>();
        // Level H lets a reader recover the code when about 30% of its modules are damaged; a
        // margin of "0" removes the quiet zone so the modules fill the whole 200×200 area.
        hists.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hists.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hists.put(EncodeHintType.MARGIN, "0");
        //宽和高
        int mWidth = 200;
        int mHeight = 200;

        //生成矩阵
        BitMatrix matrix = null;
        try {
            // Encodes the text into a 200×200 BitMatrix in which each true cell is a dark module.
            matrix = writer.encode(string, com.google.zxing.BarcodeFormat.QR_CODE, mWidth, mHeight, hists);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Each cell becomes one opaque pixel, black or white. Because width equals height, index i
        // * 200 + j stays below 40000, e.g. i = 1 and j = 2 give 202. Since every pixel is opaque,
        // the RGB_565 bitmap loses no needed alpha.
        int[] arrayPixel = new int[mWidth * mHeight];
        //二维矩阵转一维像素数组（也就是一直横着排了）
        for (int i = 0; i < mWidth; i++) {
            for (int j = 0; j < mHeight; j++) {

                if (matrix.get(i, j)) {
                    //内容的颜色------黑色
                    arrayPixel[i * mWidth + j] = 0xff000000;
                } else {
                    //背景色------白色
                    arrayPixel[i * mWidth + j] = 0xffffffff;

                }
            }
        }
        //生成二维码图片
        Bitmap im = Bitmap.createBitmap(arrayPixel, mWidth, mHeight, Bitmap.Config.RGB_565);
        binding.pictureView.setImageBitmap(im);
    }

    // 方法用于将布局转换为位图
    public static Bitmap captureLayout(LinearLayout layout) {
        // The layout must already be measured and laid out; a width or height of 0 makes
        // createBitmap throw IllegalArgumentException. ARGB_8888 keeps full colour and alpha for
        // the saved image.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the layout and its children onto the bitmap's canvas without changing what is on
        // screen.
        layout.draw(canvas);
        return bitmap;
    }

}
