package com.brisavio.models.phr;

import java.io.Serializable;

public class Allergy extends HealthSection implements Serializable {
}
