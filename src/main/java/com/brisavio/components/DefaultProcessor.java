/*
 * Finds voice segments in a recording. process runs on the executor, drops a WAV header if one
 * parses, turns the remaining bytes into short samples and feeds them to a VadSegmentor through
 * the inner connector. The connector collects one VadSegment per FFT result callback. These become
 * VoiceSegment objects with fresh ids, which are wrapped in a ProcessorResult, sent to registered
 * handlers and returned through the future.
 */
package com.brisavio.components;

import com.brisavio.events.ProcessorResult;
import com.brisavio.models.voice.VoiceSegment;
import com.brisavio.utils.AudioUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class DefaultProcessor extends Processor {

    public DefaultProcessor() {
    }

    @Override
    public ListenableFuture<ProcessorResult> process(final byte[] samples) {
        return executorService.submit(new Callable<ProcessorResult>() {
            @Override
            public ProcessorResult call() {
                // Either WaveHeader.HEADER_SIZE or 0, depending on whether a header can be parsed
                // from the bytes.
                int offset = getHeaderLength(samples);

                // skip header (44 bytes) if exists
                byte[] samplesToProcess = Arrays.copyOfRange(samples, offset, samples.length);

                short[] sampleBuffer = AudioUtil.toShortArray(samplesToProcess);
                List<VadSegment> vadSegments = processAudio(sampleBuffer);
                List<VoiceSegment> voiceSegments = VadSegmentList2VoiceSegmentList(vadSegments);
                ProcessorResult processorResult = new ProcessorResult(voiceSegments);
                // Handlers get the same result object that the future returns.
                notifyHandlers(processorResult);

                return processorResult;
            }
        });
    }

    /**
     * Fixed detector settings: a 2048-point averaged FFT, automatic VAD type, linear output, voice
     * detection on and audio enhancement off.
     */
    private VadSegmentor.VadOptions getDefaultOptions() {
        VadSegmentor.VadOptions options = new VadSegmentor.VadOptions();
        options.fftSize = 2048;
        options.fftType = VadSegmentor.FFT_TYPE.FFT_TYPE_AVERAGE;
        options.vadType = VadSegmentor.VAD_TYPE.AUTO_TYPE;
        options.outputType = VadSegmentor.OUTPUT_TYPE.LINEAR_OUTPUT;
        options.performFFT = true;
        options.performFFTOnEnhancedAudio = false;
        options.enhanceAudio = false;
        options.detectVoice = true;
        return options;
    }

    /**
     * Runs one detection pass with a fresh connector. The calls go init, start, processAudio,
     * stop, close, and close is reached on each path.
     */
    private List<VadSegment> processAudio(short[] sampleBuffer) {
        VadSegmentorConnector vadSegmentorConnector = new VadSegmentorConnector();
        // Returns no segments if init or processing does not report VAD_RESULT_OK.
        if (vadSegmentorConnector.init(getDefaultOptions()) != VadSegmentor.VadResult.VAD_RESULT_OK) {
            vadSegmentorConnector.close();
            return new ArrayList<>();
        }
        vadSegmentorConnector.start();
        // A failed processing step discards any segments collected so far.
        if (vadSegmentorConnector.processAudio(sampleBuffer) != VadSegmentor.VadResult.VAD_RESULT_OK) {
            vadSegmentorConnector.stop();
            vadSegmentorConnector.close();
            return new ArrayList<>();
        }
        vadSegmentorConnector.stop();
        vadSegmentorConnector.close();

        // Segments live in the connector's own list, so they stay readable after close.
        return vadSegmentorConnector.getSegments();
    }

    /**
     * Copies each detector segment into a VoiceSegment: intensities become the FFT values, quality
     * becomes the VAD confidence, and frequencies are dropped. Duration is end minus start; for
     * example, start 1600 and end 4800 give 3200 samples.
     */
    List<VoiceSegment> VadSegmentList2VoiceSegmentList(List<VadSegment> vadSegments) {
        List<VoiceSegment> voiceSegments = new ArrayList<>();
        for (VadSegment vadSegment : vadSegments) {
            VoiceSegment voiceSegment = new VoiceSegment();
            voiceSegment.generateId();
            voiceSegment.setFft(AudioUtil.toDoubleArray(vadSegment.intensities));
            voiceSegment.setOffsetInSamples(vadSegment.startIndex);
            voiceSegment.setDurationInSamples(vadSegment.endIndex - vadSegment.startIndex);
            voiceSegment.setVadConfidence(vadSegment.quality);

            voiceSegments.add(voiceSegment);
        }

        return voiceSegments;
    }

    /**
     * Any exception from WaveHeader means no header, so nothing is skipped; a header that parses
     * means the first HEADER_SIZE bytes are skipped.
     */
    private int getHeaderLength(byte[] file) {
        WaveHeader header = null;
        try {
            header = new WaveHeader(file);
        } catch (Exception e) {
        }
        if (header != null) {
            return WaveHeader.HEADER_SIZE;
        }

        return 0;
    }

    /**
     * Holds the values from one FFT result callback.
     */
    private class VadSegment {
        public int startIndex;
        public int endIndex;
        public int quality;
        public float[] frequencies;
        public float[] intensities;
    }

    /**
     * Adapter that owns a VadSegmentor, registers itself as its listener and collects the FFT
     * results.
     */
    private class VadSegmentorConnector implements VadSegmentorEvents {

        private VadSegmentor vadSegmentor;

        List<VadSegment> segments = new ArrayList<>();

        VadSegmentorConnector() {
            vadSegmentor = new VadSegmentor();
            vadSegmentor.setListener(this);
        }

        VadSegmentor.VadResult init(VadSegmentor.VadOptions options) {
            return vadSegmentor.init(options);
        }

        void close() {
            vadSegmentor.Close();
        }

        /**
         * Clearing here keeps segments from an earlier run out of this one.
         */
        void start() {
            segments.clear();
            vadSegmentor.start();
        }

        void stop() {
            vadSegmentor.stop();
        }

        VadSegmentor.VadResult processAudio(short[] sampleBuffer) {
            return vadSegmentor.processAudio(sampleBuffer);
        }

        /**
         * Start, end and enhanced-audio events are not used; only FFT results produce segments.
         */
        @Override
        public void onVoiceSegmentStart(int i) {
        }

        @Override
        public void onVoiceSegmentEnd(int i, int i1) {
        }

        @Override
        public void onEnhancedAudio(short[] shorts) {
        }

        @Override
        public void onSegmentFFTResult(int startIndex, int endIndex, int quality, float[] frequencies, float[] intensities) {
            VadSegment segment = new VadSegment();
            segment.startIndex = startIndex;
            segment.endIndex = endIndex;
            segment.quality = quality;
            segment.frequencies = frequencies;
            segment.intensities = intensities;

            segments.add(segment);
        }

        public List<VadSegment> getSegments() {
            return segments;
        }
    }


}
