package zallevia.it.emojiface.sdk;

public final class R {
    public static final class drawable {
        public static final int bg_face_btn=2130837611;
        public static final int bg_face_btn_normal=2130837612;
        public static final int bg_face_btn_selected=2130837613;
        public static final int ic_done_white_48dp=2130839037;
        public static final int ic_loop_white_36dp=2130839038;
        public static final int ic_take_picture=2130839039;
    }
    public static final class string {
        public static final int addText=2131165537;
        public static final int app_name=2131165242;
        public static final int cancel=2131165243;
        public static final int repeat=2131165541;
    }
    public static final class attr {
        public static final int layoutManager=2130772221;
        public static final int reverseLayout=2130772223;
        public static final int spanCount=2130772222;
        public static final int stackFromEnd=2130772224;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame=2131296395;
        public static final int item_touch_helper_swipe_escape_max_velocity=2131296396;
        public static final int item_touch_helper_swipe_escape_velocity=2131296397;
    }
    public static final class id {
        public static final int addText=2131624148;
        public static final int aspectRatio=2131624138;
        public static final int changeCamera=2131624145;
        public static final int done=2131624147;
        public static final int editText=2131624150;
        public static final int editTextLayer=2131624149;
        public static final int emojiLayer=2131624141;
        public static final int img=2131624140;
        public static final int item_touch_helper_previous_elevation=2131623942;
        public static final int previewContainer=2131624139;
        public static final int repeat=2131624146;
        public static final int textLayer=2131624142;
        public static final int themes=2131624143;
        public static final int takePicture=2131624144;
        public static final int cancel=2131624128;
    }
    public static final class layout {
        public static final int ec_theme_btn=2130968644;
        public static final int ec_view=2130968645;
    }
    public static final class styleable {
        public static final int[] RecyclerView=new int[] {16842948, 16842993, 2130772221, 2130772222, 2130772223, 2130772224};
        public static final int RecyclerView_android_descendantFocusability=1;
        public static final int RecyclerView_android_orientation=0;
        public static final int RecyclerView_layoutManager=2;
        public static final int RecyclerView_reverseLayout=4;
        public static final int RecyclerView_spanCount=3;
        public static final int RecyclerView_stackFromEnd=5;
    }
}
