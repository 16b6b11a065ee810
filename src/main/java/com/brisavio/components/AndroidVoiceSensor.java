/*
 * Android version of VoiceSensor, built from the Android recorder and player plus the default WAV
 * repository, processor and analyzer.
 */
package com.brisavio.components;

import java.io.IOException;

public class AndroidVoiceSensor extends VoiceSensor {

    public AndroidVoiceSensor() throws IOException {
        super(new AndroidRecorder(),
                new DefaultWavRepository(),
                new DefaultProcessor(),
                new DefaultAnalyzer(),
                new AndroidPlayer());
    }

}
