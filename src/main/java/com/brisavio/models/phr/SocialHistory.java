package com.brisavio.models.phr;

import java.io.Serializable;

public class SocialHistory extends HealthSection implements Serializable {
}
