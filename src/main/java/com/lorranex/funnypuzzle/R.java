package com.lorranex.funnypuzzle;

public final class R {
    public static final class array {
        public static final int difficulty=0x7f040000;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
        public static final int testing=0x7f010005;
    }
    public static final class color {
        public static final int background=0x7f050000;
        public static final int puzzle_background=0x7f050001;
        public static final int puzzle_dark=0x7f050004;
        public static final int puzzle_foreground=0x7f050005;
        public static final int puzzle_hilite=0x7f050002;
        public static final int puzzle_hint_0=0x7f050006;
        public static final int puzzle_hint_1=0x7f050007;
        public static final int puzzle_hint_2=0x7f050008;
        public static final int puzzle_light=0x7f050003;
        public static final int puzzle_selected=0x7f050009;
    }
    public static final class drawable {
        public static final int f1=0x7f020000;
        public static final int f10=0x7f020001;
        public static final int f11=0x7f020002;
        public static final int f12=0x7f020003;
        public static final int f13=0x7f020004;
        public static final int f14=0x7f020005;
        public static final int f15=0x7f020006;
        public static final int f16=0x7f020007;
        public static final int f17=0x7f020008;
        public static final int f18=0x7f020009;
        public static final int f19=0x7f02000a;
        public static final int f2=0x7f02000b;
        public static final int f20=0x7f02000c;
        public static final int f21=0x7f02000d;
        public static final int f22=0x7f02000e;
        public static final int f23=0x7f02000f;
        public static final int f24=0x7f020010;
        public static final int f25=0x7f020011;
        public static final int f26=0x7f020012;
        public static final int f27=0x7f020013;
        public static final int f28=0x7f020014;
        public static final int f29=0x7f020015;
        public static final int f3=0x7f020016;
        public static final int f30=0x7f020017;
        public static final int f31=0x7f020018;
        public static final int f32=0x7f020019;
        public static final int f33=0x7f02001a;
        public static final int f34=0x7f02001b;
        public static final int f35=0x7f02001c;
        public static final int f36=0x7f02001d;
        public static final int f37=0x7f02001e;
        public static final int f38=0x7f02001f;
        public static final int f39=0x7f020020;
        public static final int f4=0x7f020021;
        public static final int f40=0x7f020022;
        public static final int f41=0x7f020023;
        public static final int f42=0x7f020024;
        public static final int f43=0x7f020025;
        public static final int f44=0x7f020026;
        public static final int f45=0x7f020027;
        public static final int f46=0x7f020028;
        public static final int f47=0x7f020029;
        public static final int f48=0x7f02002a;
        public static final int f49=0x7f02002b;
        public static final int f5=0x7f02002c;
        public static final int f50=0x7f02002d;
        public static final int f51=0x7f02002e;
        public static final int f52=0x7f02002f;
        public static final int f53=0x7f020030;
        public static final int f54=0x7f020031;
        public static final int f55=0x7f020032;
        public static final int f56=0x7f020033;
        public static final int f57=0x7f020034;
        public static final int f58=0x7f020035;
        public static final int f59=0x7f020036;
        public static final int f6=0x7f020037;
        public static final int f60=0x7f020038;
        public static final int f61=0x7f020039;
        public static final int f62=0x7f02003a;
        public static final int f63=0x7f02003b;
        public static final int f64=0x7f02003c;
        public static final int f7=0x7f02003d;
        public static final int f8=0x7f02003e;
        public static final int f9=0x7f02003f;
        public static final int for_all=0x7f020040;
        public static final int icon=0x7f020041;
        public static final int next=0x7f020042;
    }
    public static final class id {
        public static final int FrameLayout=0x7f080002;
        public static final int RelativeLayout01=0x7f080000;
        public static final int ad=0x7f080001;
        public static final int difficalty=0x7f080005;
        public static final int difficaltyg=0x7f080006;
        public static final int eazy=0x7f080007;
        public static final int expert=0x7f08000a;
        public static final int group01=0x7f080003;
        public static final int hard=0x7f080009;
        public static final int medium=0x7f080008;
        public static final int newimage=0x7f080004;
    }
    public static final class layout {
        public static final int layout=0x7f030000;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int NextButton=0x7f060004;
        public static final int NextImage=0x7f060005;
        public static final int ResetButton=0x7f060003;
        public static final int StartButton=0x7f060002;
        public static final int app_name=0x7f060001;
        public static final int difficaltylable=0x7f060000;
        public static final int easy_label=0x7f060006;
        public static final int expert_label=0x7f060009;
        public static final int hard_label=0x7f060008;
        public static final int medium_label=0x7f060007;
        public static final int new_game_title=0x7f06000b;
        public static final int other_apps=0x7f06000a;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int com_admob_android_ads_AdView_testing = 5;
    }
}
