// Stand-in for com.github.takusemba:multisnaprecyclerview 2.x's SnapGravity. The only release the
// registry serves (1.3.3) is built on the old support library and keeps SnapGravity package-private,
// so the app's narrow-card snap helper could not name it. Where the cards snap to.
package com.takusemba.multisnaprecyclerview;

public enum SnapGravity {
    CENTER,
    START,
    END
}
