package com.brisavio.models.phr;

import java.io.Serializable;

public class Biometric extends HealthSection implements Serializable {
}
