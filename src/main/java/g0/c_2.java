package g0;

import com.cocos.game.R;

/**
 * String ids.
 */
public final class c_2 {
    public static final int a = R.string.app_name;
}
