package com.brisavio.models.phr;

import java.io.Serializable;

public class LongMetadataResponse implements Serializable {
}
