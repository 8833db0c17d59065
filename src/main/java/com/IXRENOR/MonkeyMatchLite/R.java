package com.IXRENOR.MonkeyMatchLite;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_in_and_out=0x7f040001;
        public static final int fade_out=0x7f040002;
    }
    public static final class array {
        public static final int listValues=0x7f080001;
        public static final int packsArray=0x7f080000;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class color {
        public static final int MyBlack=0x7f090001;
        public static final int MyDeepPurple=0x7f090002;
        public static final int MyWhite=0x7f090000;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int appicon=0x7f020001;
        public static final int blankbackground=0x7f020002;
        public static final int blankbackgroundwithengraving=0x7f020003;
        public static final int blankpage=0x7f020004;
        public static final int bronze_small=0x7f020005;
        public static final int exit=0x7f020006;
        public static final int eye=0x7f020007;
        public static final int gameoversmall=0x7f020008;
        public static final int gold_small=0x7f020009;
        public static final int home=0x7f02000a;
        public static final int ic_menu_gallery=0x7f02000b;
        public static final int ic_menu_view=0x7f02000c;
        public static final int life_off=0x7f02000d;
        public static final int life_on=0x7f02000e;
        public static final int minus=0x7f02000f;
        public static final int minus2=0x7f020010;
        public static final int monkey_icon=0x7f020011;
        public static final int monkeyuserssmall=0x7f020012;
        public static final int packs=0x7f020013;
        public static final int play=0x7f020014;
        public static final int players=0x7f020015;
        public static final int playletters=0x7f020016;
        public static final int plus=0x7f020017;
        public static final int plus2=0x7f020018;
        public static final int scores=0x7f020019;
        public static final int shelf=0x7f02001a;
        public static final int silver_small=0x7f02001b;
        public static final int speech=0x7f02001c;
        public static final int tick=0x7f02001d;
        public static final int title=0x7f02001e;
        public static final int users=0x7f02001f;
        public static final int users1=0x7f020020;
        public static final int wwidlogo2=0x7f020021;
        public static final int wwidlogoicon=0x7f020022;
    }
    public static final class id {
        public static final int AddUser=0x7f0b0037;
        public static final int DeleteUser=0x7f0b0038;
        public static final int LinParent=0x7f0b0012;
        public static final int MyListItem=0x7f0b0013;
        public static final int NamesList=0x7f0b0015;
        public static final int TextView01=0x7f0b0018;
        public static final int Title=0x7f0b0002;
        public static final int Users=0x7f0b000d;
        public static final int about=0x7f0b003a;
        public static final int accuracy=0x7f0b0006;
        public static final int ad=0x7f0b0035;
        public static final int changePlayer=0x7f0b0010;
        public static final int eight=0x7f0b0020;
        public static final int eightAnswer=0x7f0b002f;
        public static final int eleven=0x7f0b0023;
        public static final int elevenAnswer=0x7f0b0032;
        public static final int exit=0x7f0b003c;
        public static final int five=0x7f0b001d;
        public static final int fiveAnswer=0x7f0b002c;
        public static final int four=0x7f0b001c;
        public static final int fourAnswer=0x7f0b002b;
        public static final int highScores=0x7f0b0011;
        public static final int home=0x7f0b0034;
        public static final int iscurrent=0x7f0b0017;
        public static final int life1=0x7f0b0025;
        public static final int life2=0x7f0b0026;
        public static final int life3=0x7f0b0027;
        public static final int menu=0x7f0b0001;
        public static final int mnuPrefs=0x7f0b003b;
        public static final int nine=0x7f0b0021;
        public static final int nineAnswer=0x7f0b0030;
        public static final int numberchainButton=0x7f0b000c;
        public static final int one=0x7f0b0019;
        public static final int oneAnswer=0x7f0b0028;
        public static final int out_text=0x7f0b0004;
        public static final int packsButton=0x7f0b000a;
        public static final int play=0x7f0b0003;
        public static final int playericon=0x7f0b0014;
        public static final int playername=0x7f0b0016;
        public static final int players=0x7f0b0007;
        public static final int playerslistview=0x7f0b0036;
        public static final int seven=0x7f0b001f;
        public static final int sevenAnswer=0x7f0b002e;
        public static final int shelf1=0x7f0b0008;
        public static final int shelf2=0x7f0b0009;
        public static final int shelf3=0x7f0b000b;
        public static final int shelf4=0x7f0b000f;
        public static final int six=0x7f0b001e;
        public static final int sixAnswer=0x7f0b002d;
        public static final int splashscreen=0x7f0b0000;
        public static final int ten=0x7f0b0022;
        public static final int tenAnswer=0x7f0b0031;
        public static final int three=0x7f0b001b;
        public static final int threeAnswer=0x7f0b002a;
        public static final int times=0x7f0b0005;
        public static final int twelve=0x7f0b0024;
        public static final int twelveAnswer=0x7f0b0033;
        public static final int two=0x7f0b001a;
        public static final int twoAnswer=0x7f0b0029;
        public static final int userlabel=0x7f0b000e;
        public static final int wwidlogo=0x7f0b0039;
    }
    public static final class layout {
        public static final int highscores=0x7f030000;
        public static final int mainmenu=0x7f030001;
        public static final int mylistitem=0x7f030002;
        public static final int numberchains=0x7f030003;
        public static final int players=0x7f030004;
        public static final int splash=0x7f030005;
    }
    public static final class menu {
        public static final int menu=0x7f0a0000;
    }
    public static final class raw {
        public static final int cash=0x7f060000;
        public static final int cheer=0x7f060001;
        public static final int gameshow=0x7f060002;
        public static final int gong=0x7f060003;
        public static final int loser2=0x7f060004;
        public static final int ticktock=0x7f060005;
        public static final int tromobone=0x7f060006;
        public static final int uhuhhh=0x7f060007;
        public static final int wrong=0x7f060008;
    }
    public static final class string {
        public static final int BuyPro=0x7f07000d;
        public static final int Description=0x7f070006;
        public static final int DisplayTitle=0x7f070007;
        public static final int GameOver=0x7f07000c;
        public static final int LegalNotice=0x7f070009;
        public static final int NumberChainInstructions=0x7f07000b;
        public static final int Packs=0x7f070000;
        public static final int Title=0x7f070004;
        public static final int appVersion=0x7f070005;
        public static final int app_name=0x7f070008;
        public static final int copyright=0x7f07000a;
        public static final int lists=0x7f070001;
        public static final int playerswelcome=0x7f070002;
        public static final int welcome=0x7f070003;
    }
    public static final class styleable {
        public static final int[] HelloGallery = {
            0x101014c
        };
        /**
           @attr android.R.styleable#HelloGallery_android_galleryItemBackground
        */
        public static final int HelloGallery_android_galleryItemBackground = 0;
        /**
           @attr com.IXRENOR.MonkeyMatchLite:backgroundColor
          */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
           @attr com.IXRENOR.MonkeyMatchLite:primaryTextColor
          */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
           @attr com.IXRENOR.MonkeyMatchLite:secondaryTextColor
          */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        /**
           @attr com.IXRENOR.MonkeyMatchLite:keywords
          */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
           @attr com.IXRENOR.MonkeyMatchLite:refreshInterval
          */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
    };

    public static final class xml {
        public static final int preferences=0x7f050000;
    }
}
