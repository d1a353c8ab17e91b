/*
 * Single session that forwards UserInfoProvider calls to a swappable provider; a null provider
 * means logged out. The text getters return "" when there is no provider or the provider returns
 * null. userBean and the two setters call the provider directly, so they need a logged-in session
 * first. setIUserInfoProvide and loginOut replace the provider and can post true or false on the
 * "login_in" LiveEventBus channel. The instance is created lazily, under a lock, through
 * getInstance or Companion.
 */
package login.user;

import com.hrm.module_support.bean.UserData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserSession implements UserInfoProvider {
    public UserInfoProvider provider;

    @Override
    public String getToken() {
        // A missing provider and a null token both end up as "".
        String token = provider != null ? provider.getToken() : null;
        return token != null ? token : "";
    }

    @Override
    public String headImgUrl() {
        String headImgUrl = provider != null ? provider.headImgUrl() : null;
        return headImgUrl != null ? headImgUrl : "";
    }

    /**
     * Login state is only whether a provider is set.
     */
    public final boolean isLogin() {
        return provider != null;
    }

    public final void loginOut(boolean sendEvent) {
        provider = null;
        //  通知已登出
        if (sendEvent) {
            LiveEventBus.get("login_in", boolean.class).post(Boolean.FALSE);
        }
    }

    @Override
    public String nickName() {
        String nickName = provider != null ? provider.nickName() : null;
        return nickName != null ? nickName : "";
    }

    @Override
    public String phoneNumber() {
        String phoneNumber = provider != null ? provider.phoneNumber() : null;
        return phoneNumber != null ? phoneNumber : "";
    }

    @Override
    public void setHeadImgUrl(String headImgUrl) {
        // Needs a provider; with none set, this throws NullPointerException.
        provider.setHeadImgUrl(headImgUrl);
    }

    public final void setIUserInfoProvide(UserInfoProvider provider,boolean sendEvent) {
        this.provider = provider;
        // Passing null clears the session but posts nothing, even when sendEvent is true.
        if (provider != null&&sendEvent) {
            LiveEventBus.get("login_in", boolean.class).post(Boolean.TRUE);
        }
    }

    @Override
    public void setNickName(String nickName) {
        provider.setNickName(nickName);
    }

    @Override
    public UserData userBean() {
        return provider.userBean();
    }

    @Override
    public String userID() {
        String userID = provider != null ? provider.userID() : null;
        return userID != null ? userID : "";
    }

    @Override
    public String userName() {
        String userName = provider != null ? provider.userName() : null;
        return userName != null ? userName : "";
    }

    /**
     * Kotlin function object whose invoke builds the session for the lazy holder below.
     */
    private static final class SessionFactory extends Lambda<UserSession> implements Function0<UserSession> {
        public static final SessionFactory INSTANCE = new SessionFactory();

        SessionFactory() {
            super(0);
        }

        @Override
        public final UserSession invoke() {
            return new UserSession();
        }
    }

    /**
     * SYNCHRONIZED mode makes concurrent first calls share one UserSession.
     */
    public static final Lazy<UserSession> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SessionFactory.INSTANCE);

    public static UserSession getInstance() {
        return lazyInstance.getValue();
    }

    public static final class Companion {
        public final UserSession getInstance() {
            return lazyInstance.getValue();
        }
    }

    public static final Companion Companion = new Companion();
}
