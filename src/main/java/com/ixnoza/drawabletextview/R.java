package com.ixnoza.drawabletextview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int drawableBottomHeight = 0x7f030181;
        public static int drawableBottomWidth = 0x7f030182;
        public static int drawableEndHeight = 0x7f030184;
        public static int drawableEndWidth = 0x7f030185;
        public static int drawableStartHeight = 0x7f03018a;
        public static int drawableStartWidth = 0x7f03018b;
        public static int drawableTopHeight = 0x7f03018f;
        public static int drawableTopWidth = 0x7f030190;
        public static int enableCenterDrawables = 0x7f0301a1;
        public static int enableTextInCenter = 0x7f0301a3;
        public static int radius = 0x7f0303c8;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] DrawableTextView = {
            R.attr.drawableBottomHeight,     R.attr.drawableBottomWidth,
            R.attr.drawableEndHeight,        R.attr.drawableEndWidth,
            R.attr.drawableStartHeight,      R.attr.drawableStartWidth,
            R.attr.drawableTopHeight,        R.attr.drawableTopWidth,
            R.attr.enableCenterDrawables,    R.attr.enableTextInCenter,
            R.attr.radius
        };
        public static int DrawableTextView_drawableBottomHeight;
        public static int DrawableTextView_drawableBottomWidth   = 1;
        public static int DrawableTextView_drawableEndHeight     = 2;
        public static int DrawableTextView_drawableEndWidth      = 3;
        public static int DrawableTextView_drawableStartHeight   = 4;
        public static int DrawableTextView_drawableStartWidth    = 5;
        public static int DrawableTextView_drawableTopHeight     = 6;
        public static int DrawableTextView_drawableTopWidth      = 7;
        public static int DrawableTextView_enableCenterDrawables = 8;
        public static int DrawableTextView_enableTextInCenter    = 9;
        public static int DrawableTextView_radius                = 10;
    }
}
