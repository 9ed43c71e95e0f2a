/*
 * Runs a camera QR scan only while the screen is resumed. onResume opens the camera through
 * BeanAdapter and starts one decode thread; onPause interrupts that thread and closes the camera,
 * so each resume gets a new thread. The thread pulls frames until one decodes, then posts the text
 * to the UI thread, which sets the result and finishes. onCreate sets the canceled result first,
 * so any other way out returns canceled.
 */
package com.callevex.theater.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.callevex.common.camera.ViewfinderView;
import com.callevex.theater.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

import camera.BeanAdapter;

/**
 * The QR scanner that the home, chat and mine tabs start for a result: a scan answers result code 161 with the text
 * in the "qr_scan_result" extra. While the screen shows, a decode thread takes the camera's frames (BeanAdapter)
 * and decodes the part inside the viewfinder's frame with ZXing; leaving without a scan answers RESULT_CANCELED,
 * which its callers ignore.
 */
public class CaptureActivity extends AppCompatActivity {
    private ViewfinderView viewfinderView;
    private Thread decodeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so a back press or any exit without a scan answers
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_capture);
        viewfinderView = findViewById(R.id.viewfinder_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BeanAdapter.get().open(this);
        viewfinderView.invalidate();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // ZXing calls this with candidate points while it decodes, so the viewfinder can draw
        // them; the calls come from the decode thread.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) viewfinderView::addPossibleResultPoint);
        decodeThread = new Thread(() -> decodeFrames(hints), "qr-decode");
        decodeThread.start();
    }

    @Override
    protected void onPause() {
        // interrupt only sets a flag; the thread stops at its next loop check or when nextFrame
        // returns null, and then the camera is closed.
        decodeThread.interrupt();
        BeanAdapter.get().close();
        super.onPause();
    }

    private void decodeFrames(Map<DecodeHintType, Object> hints) {
        QRCodeReader reader = new QRCodeReader();
        PlanarYUVLuminanceSource frame;
        // The loop ends when the thread is interrupted or no frame is left, for example once the
        // camera is closed.
        while (!Thread.currentThread().isInterrupted() && (frame = BeanAdapter.get().nextFrame()) != null) {
            try {
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(frame)), hints);
                // Finishing and setting the result must happen on the main thread; return ends the
                // thread after the first code found.
                runOnUiThread(() -> onScanned(result.getText()));
                return;
            } catch (ReaderException notFound) {
                // no code in this frame: take the next one
            } finally {
                // Runs after every attempt, success or not, so the reader starts each frame fresh.
                reader.reset();
            }
        }
    }

    private void onScanned(String text) {
        // Skips a result that arrives after the screen has already begun finishing, such as after
        // a back press.
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("qr_scan_result", text);
        data.putExtras(bundle);
        // 161 is the result code the callers check for.
        setResult(161, data);
        finish();
    }
}
