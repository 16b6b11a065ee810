package com.brisavio.models.phr;

import java.io.Serializable;

public class FamilyMember extends HealthSection implements Serializable {
}
