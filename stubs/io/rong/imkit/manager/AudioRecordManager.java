// Stand-in for RongCloud IMKit's AudioRecordManager: only its sampling rate constants.
package io.rong.imkit.manager;

public class AudioRecordManager {
    public enum SamplingRate { RC_SAMPLE_RATE_8000, RC_SAMPLE_RATE_16000 }
}
