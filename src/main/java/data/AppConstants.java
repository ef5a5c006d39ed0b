package data;

/**
 * Fixed addresses and texts. The ids are placeholders, like the Facebook app id in SplashActivity.
 */
public final class AppConstants {
    public static final String accountId = "YOUR_ACCOUNT_ID";
    public static final String moreAppsUrl = "market://search?q=pub:YOUR_DEVELOPER_NAME";
    public static final String shareText = "Spin the wheel and let it pick a winner: https://play.google.com/store/apps/details?id=com.valteren.diwalidpmaker";
    /**
     * The privacy policy that WebActivity shows.
     */
    public static final String webUrl = "http://apps.example/ws/privacy_policy.html";
}
