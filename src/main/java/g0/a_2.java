package g0;

import com.cocos.game.R;

/**
 * View ids of the ad overlay layout.
 */
public final class a_2 {
    public static final int a = R.id.ad_container;
    public static final int b = R.id.ad_container_banner;
    public static final int c = R.id.ad_root;
}
