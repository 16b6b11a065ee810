package com.brisavio.models.phr;

import java.io.Serializable;

public class Measure implements Serializable {
}
