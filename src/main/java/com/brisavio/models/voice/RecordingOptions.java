package com.brisavio.models.voice;

import java.io.Serializable;

public class RecordingOptions implements Serializable {
}
