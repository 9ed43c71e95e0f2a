package com.callevex.theater.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The QR scanner that the home, chat and mine tabs start for a result: a scan answers result code 161 with the text
 * in the "qr_scan_result" extra. This is only the screen so far; it decodes no frames yet, so leaving it answers
 * RESULT_CANCELED, which its callers ignore.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
    }
}
