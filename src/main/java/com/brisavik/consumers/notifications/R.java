package com.brisavik.consumers.notifications;

public final class R {
    public static final class string {
        public static int TELNOTEC_CLIENT_ID = 2132017152;
        public static int TELNOTEC_CLIENT_SECRET = 2132017153;
        public static int TELNOTEC_SENDER_ID = 2132017154;
    }
}
