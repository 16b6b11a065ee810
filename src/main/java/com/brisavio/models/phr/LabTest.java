package com.brisavio.models.phr;

import java.io.Serializable;

public class LabTest extends HealthSection implements Serializable {
}
