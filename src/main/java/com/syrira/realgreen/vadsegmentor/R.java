package com.syrira.realgreen.vadsegmentor;

public final class R {

    private R() {
    }
}
