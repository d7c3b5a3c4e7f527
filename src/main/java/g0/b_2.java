package g0;

import com.cocos.game.R;

/**
 * Layout ids.
 */
public final class b_2 {
    public static final int a = R.layout.ad_layout;
}
