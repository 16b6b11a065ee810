/*
 * Android version of RecorderVoiceSensor. The no-argument constructor wires in the Android
 * recorder and player, plus the default WAV repository, processor and analyzer.
 */
package com.brisavio.components;

import java.io.IOException;

public class AndroidRecorderVoiceSensor extends RecorderVoiceSensor {

    public AndroidRecorderVoiceSensor() throws IOException {
        super(new AndroidRecorder(),
                new DefaultWavRepository(),
                new DefaultProcessor(),
                new DefaultAnalyzer(),
                new AndroidPlayer());
    }

    /**
     * Lets a caller supply its own components instead of the defaults.
     */
    @SuppressWarnings("unused")
    public AndroidRecorderVoiceSensor(Recorder recorder, Repository repository, Processor processor, Analyzer analyzer, Player player) {
        super(recorder, repository, processor, analyzer, player);
    }

}
