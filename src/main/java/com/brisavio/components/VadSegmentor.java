/*
 * Java wrapper around a native voice-activity segmentor loaded from the VadSegmentor library when
 * the class initializes. Each instance owns a native handle created in its constructor. Every
 * method passes that handle to the matching native call, and Close() releases it. Results come
 * back through a VadSegmentorEvents listener. All members apart from the enums and options class
 * are package-private, so only this package can drive it.
 */
package com.brisavio.components;

public class VadSegmentor {

	public enum VadResult
	{
		VAD_RESULT_OK,
		VAD_RESULT_PARAMETER_ERROR,
		VAD_RESULT_NOT_INITIALIZED,
		VAD_RESULT_GENERAL_ERROR;
		
		/**
		 * Codes 0, 1 and 2 map to their own results. Any other value, negative ones included,
		 * becomes VAD_RESULT_GENERAL_ERROR.
		 */
		public static VadResult fromInteger(int value)
		{
			switch (value)
			{
			case 0:
				return VadResult.VAD_RESULT_OK;
			case 1:
				return VadResult.VAD_RESULT_PARAMETER_ERROR;
			case 2:
				return VadResult.VAD_RESULT_NOT_INITIALIZED;
			default:
				return VadResult.VAD_RESULT_GENERAL_ERROR;
			}
		};
	}

	public enum FFT_TYPE
	{
		/**
		 * Each constant carries an integer code set once in its constructor.
		 */
		FFT_TYPE_AVERAGE(0),
		FFT_TYPE_MAXIMUM(0x1),
		FFT_TYPE_SINGLE(0x2);

		public int value;

		private FFT_TYPE(int value)
		{
			this.value = value;
		}
	};

	public enum VAD_TYPE
	{
		VAD2_TYPE(0),
		VAD3_TYPE(0x1),
		AUTO_TYPE(0x2);

		public int value;

		private VAD_TYPE(int value)
		{
			this.value = value;
		}
	};

	public enum OUTPUT_TYPE
	{
		LINEAR_OUTPUT(0),
		DB_OUTPUT(0x1);

		public int value;

		private OUTPUT_TYPE(int value)
		{
			this.value = value;
		}
	};

	/**
	 * Plain holder with package-private fields and no constructor. Unset fields stay false, null
	 * or 0.
	 */
	public static class VadOptions
	{
		boolean enhanceAudio;
		boolean performFFT;
		boolean performFFTOnEnhancedAudio;
		boolean detectVoice;
		FFT_TYPE fftType;
		VAD_TYPE vadType;
		OUTPUT_TYPE outputType; int fftSize;
	}

	static
	{
		// If the native library cannot be found, System.loadLibrary throws UnsatisfiedLinkError
		// and the class fails to initialize.
		System.loadLibrary("VadSegmentor");
	}

	/**
	 * Handle returned by createVadSegmentor. It is never cleared, so calls made after Close()
	 * still pass the released value.
	 */
	private long m_nativeVadSegmentor;

	VadSegmentor()
	{
		m_nativeVadSegmentor = createVadSegmentor();
	}

	void Close()
	{
		deleteVadSegmentor(m_nativeVadSegmentor);
	}

	void setListener(VadSegmentorEvents listener)
	{
		setListener(m_nativeVadSegmentor, listener);
	}

	VadResult init(VadOptions vadOptions)
	{
		return init(m_nativeVadSegmentor, vadOptions);
	}

	void start()
	{
		start(m_nativeVadSegmentor);
	}
	
	void stop()
	{
		stop(m_nativeVadSegmentor);
	}
	
	/**
	 * Takes samples as 16-bit shorts and reports the native result code as a VadResult.
	 */
	VadResult processAudio(short[] audioSamples)
	{
		return processAudio(m_nativeVadSegmentor, audioSamples);
	}

	private native long createVadSegmentor();
	private native void deleteVadSegmentor(long nativeVadSegmentor);
	private native void setListener(long nativeVadSegmentor, VadSegmentorEvents listener);
	private native VadResult init(long nativeVadSegmentor, VadOptions vadOptions);
	private native void start(long nativeVadSegmentor);
	private native void stop(long nativeVadSegmentor);
	private native VadResult processAudio(long nativeVadSegmentor, short[] audioSamples);
}
