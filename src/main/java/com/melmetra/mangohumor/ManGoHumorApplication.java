/*
 * Sets up process-wide services once, when the application starts. It hands the application
 * context to UserSession, configures Umeng analytics and update checks, and initialises the
 * database helper, the image loader singleton and the Umeng social service. Last of all it creates
 * the extras map. putExtra and removeExtra store and take objects by key through that map, so they
 * rely on onCreate having run first. removeExtra reads and deletes in one step, so each stored
 * value can be taken only once.
 */
package com.melmetra.mangohumor;

import android.app.Application;

import com.melmetra.social.core.AppSettings;
import com.melmetra.mangohumor.data.database.DatabaseHelper;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;

public class ManGoHumorApplication extends Application {
    private HashMap<String, Object> extras;

    public final Object removeExtra(String key) {
        return extras.remove(key);
    }

    public final void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UserSession.context = this.getApplicationContext();
        MobclickAgent.setDefaultReportPolicy(this, 1);
        MobclickAgent.updateOnlineConfig(this);
        UmengUpdateAgent.setUpdateOnlyWifi(false);

        DatabaseHelper.init(this.getApplicationContext());

        // Image tasks run two steps below normal thread priority. LIFO order makes the most
        // recently requested images load first, and disc-cache files are named by an MD5 hash of
        // the key.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.getApplicationContext())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);

        AppSettings.init();
        UMServiceFactory.getUMSocialService("FunnyMap Mode", RequestType.SOCIAL)
                .setGlobalConfig(AppSettings.getSocializeConfig(this));

        extras = new HashMap<String, Object>();
    }
}
