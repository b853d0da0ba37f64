/*
 * Construction recipes for app-wide objects: preferences, an OkHttp client, Gson, a ServerApi
 * built from that client and Gson, and seven models that each wrap the ServerApi. The methods are
 * package-private and are called by the Factory classes in this package, which chain them so the
 * client and Gson feed provideServerApi, and the ServerApi in turn feeds every model method.
 */
package com.beldalia.texnet.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.beldalia.texnet.mvvm.mode.FeedBackModel;
import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;
import com.beldalia.texnet.mvvm.mode.IMessageModel;
import com.beldalia.texnet.mvvm.mode.INewsModel;
import com.beldalia.texnet.mvvm.mode.IProductManagerModel;
import com.beldalia.texnet.mvvm.mode.impl.AccountModelImpl;
import com.beldalia.texnet.mvvm.mode.impl.CompanyModelImpl;
import com.beldalia.texnet.mvvm.mode.impl.CustomCategoryModelImpl;
import com.beldalia.texnet.mvvm.mode.impl.MessageModelImpl;
import com.beldalia.texnet.mvvm.mode.impl.NewsModelImpl;
import com.beldalia.texnet.mvvm.mode.impl.ProductManagerModelImpl;
import com.beldalia.texnet.mvvm.mode.remote.OkHttpUtil;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.impl.ServerApiImpl;

import okhttp3.OkHttpClient;

public class AppModule {

    /**
     * Opens the preferences file named config with MODE_PRIVATE, so it is private to this app;
     * using the Application context ties it to the process rather than to any single screen.
     */
    SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    OkHttpClient provideOkHttpClient() {
        return OkHttpUtil.newOkHttpClient();
    }

    /**
     * A GsonBuilder with no options set, so the result behaves like default Gson settings.
     */
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        return gsonBuilder.create();
    }

    /**
     * Combines the injected client and Gson into one ServerApiImpl; each model method below wraps
     * the ServerApi it is given instead of building its own.
     */
    ServerApi provideServerApi(OkHttpClient client, Gson gson) {
        return new ServerApiImpl(client, gson);
    }

    IAccountModel provideAccountModel(ServerApi serverApi) {
        return new AccountModelImpl(serverApi);
    }

    ICompanyModel provideCompanyModel(ServerApi api) {
        return new CompanyModelImpl(api);
    }

    ICustomCategoryModel provideCustomCategoryModel(ServerApi api) {
        return new CustomCategoryModelImpl(api);
    }

    IProductManagerModel provideProductManagerModel(ServerApi api) {
        return new ProductManagerModelImpl(api);
    }

    IMessageModel provideMessageModel(ServerApi api) {
        return new MessageModelImpl(api);
    }

    INewsModel provideNewsModel(ServerApi api) {
        return new NewsModelImpl(api);
    }

    FeedBackModel provideFeedBackModel(ServerApi api) {
        return new FeedBackModel(api);
    }

}
