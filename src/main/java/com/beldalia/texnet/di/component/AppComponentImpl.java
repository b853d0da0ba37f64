/*
 * Wires the app's object graph with Dagger. One AppComponentImpl is created through builder() with
 * an Application, builds every provider in initialize, and then serves injection requests.
 * SharedPreferences, Gson, OkHttpClient and a single DaggerViewModelFactory are memoized with
 * DoubleCheck; the server API, the models and every ViewModel provider are plain providers chained
 * on top of them. All ViewModel providers are gathered into one class-keyed map that backs the
 * shared ViewModel factory. inject(AppContext) gives the application two dispatching injectors,
 * one keyed by activity class and one by fragment class. Their entries make a fresh builder per
 * request, which must be seeded before build(), and the resulting subcomponent injects only the
 * shared ViewModel factory into its target.
 */
package com.beldalia.texnet.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import android.arch.lifecycle.ViewModel;
import com.google.gson.Gson;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.app.AppContextMembersInjector;
import com.beldalia.texnet.app.base.AacBaseActivityMembersInjector;
import com.beldalia.texnet.app.base.BaseFragmentMembersInjector;
import com.beldalia.texnet.di.module.AboutActivitySubcomponent;
import com.beldalia.texnet.di.module.AccountModelFactory;
import com.beldalia.texnet.di.module.AllProductFragmentSubcomponent;
import com.beldalia.texnet.di.module.AppModule;
import com.beldalia.texnet.di.module.CertificationActivitySubcomponent;
import com.beldalia.texnet.di.module.CommodityManagementActivitySubcomponent;
import com.beldalia.texnet.di.module.CommodityManagementFragmentSubcomponent;
import com.beldalia.texnet.di.module.CompanyInfoActivitySubcomponent;
import com.beldalia.texnet.di.module.CompanyModelFactory;
import com.beldalia.texnet.di.module.CreateCompanyActivitySubcomponent;
import com.beldalia.texnet.di.module.CustomCategoryModelFactory;
import com.beldalia.texnet.di.module.CustomClassifyActivitySubcomponent;
import com.beldalia.texnet.di.module.EnquiryActivitySubcomponent;
import com.beldalia.texnet.di.module.EnquiryDetailActivitySubcomponent;
import com.beldalia.texnet.di.module.EnquiryInfoActivitySubcomponent;
import com.beldalia.texnet.di.module.FeedBackActivitySubcomponent;
import com.beldalia.texnet.di.module.FeedBackModelFactory;
import com.beldalia.texnet.di.module.GsonFactory;
import com.beldalia.texnet.di.module.HomeFragmentSubcomponent;
import com.beldalia.texnet.di.module.InformationMarketFragmentSubcomponent;
import com.beldalia.texnet.di.module.LoginActivitySubcomponent;
import com.beldalia.texnet.di.module.MainActivitySubcomponent;
import com.beldalia.texnet.di.module.MessageActivitySubcomponent;
import com.beldalia.texnet.di.module.MessageCenterFragmentSubcomponent;
import com.beldalia.texnet.di.module.MessageDetailActivitySubcomponent;
import com.beldalia.texnet.di.module.MessageModelFactory;
import com.beldalia.texnet.di.module.MineFragmentSubcomponent;
import com.beldalia.texnet.di.module.ModifyPasswordActivitySubcomponent;
import com.beldalia.texnet.di.module.MyCollectionActivitySubcomponent;
import com.beldalia.texnet.di.module.NewsActivitySubcomponent;
import com.beldalia.texnet.di.module.NewsDetailActivitySubcomponent;
import com.beldalia.texnet.di.module.NewsModelFactory;
import com.beldalia.texnet.di.module.OkHttpClientFactory;
import com.beldalia.texnet.di.module.PrivacyActivitySubcomponent;
import com.beldalia.texnet.di.module.ProductActivitySubcomponent;
import com.beldalia.texnet.di.module.ProductCategoryFragmentSubcomponent;
import com.beldalia.texnet.di.module.ProductManagerModelFactory;
import com.beldalia.texnet.di.module.RegisterActivitySubcomponent;
import com.beldalia.texnet.di.module.ReleaseProductActivitySubcomponent;
import com.beldalia.texnet.di.module.SearchActivitySubcomponent;
import com.beldalia.texnet.di.module.ServerApiFactory;
import com.beldalia.texnet.di.module.ServiceAgreementActivitySubcomponent;
import com.beldalia.texnet.di.module.SharedPreferencesFactory;
import com.beldalia.texnet.di.module.SmartMailDetailActivitySubcomponent;
import com.beldalia.texnet.di.module.SplashActivitySubcomponent;
import com.beldalia.texnet.di.module.StoreHomeFragmentSubcomponent;
import com.beldalia.texnet.di.module.TextilesActivitySubcomponent;
import com.beldalia.texnet.di.module.TheStoreActivitySubcomponent;
import com.beldalia.texnet.mvvm.mode.FeedBackModel;
import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;
import com.beldalia.texnet.mvvm.mode.IMessageModel;
import com.beldalia.texnet.mvvm.mode.INewsModel;
import com.beldalia.texnet.mvvm.mode.IProductManagerModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.view.activity.AboutActivity;
import com.beldalia.texnet.mvvm.view.activity.CertificationActivity;
import com.beldalia.texnet.mvvm.view.activity.CommodityManagementActivity;
import com.beldalia.texnet.mvvm.view.activity.CompanyInfoActivity;
import com.beldalia.texnet.mvvm.view.activity.CreateCompanyActivity;
import com.beldalia.texnet.mvvm.view.activity.CustomClassifyActivity;
import com.beldalia.texnet.mvvm.view.activity.EnquiryActivity;
import com.beldalia.texnet.mvvm.view.activity.EnquiryDetailActivity;
import com.beldalia.texnet.mvvm.view.activity.EnquiryInfoActivity;
import com.beldalia.texnet.mvvm.view.activity.FeedBackActivity;
import com.beldalia.texnet.mvvm.view.activity.LoginActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.MessageActivity;
import com.beldalia.texnet.mvvm.view.activity.MessageDetailActivity;
import com.beldalia.texnet.mvvm.view.activity.ModifyPasswordActivity;
import com.beldalia.texnet.mvvm.view.activity.MyCollectionActivity;
import com.beldalia.texnet.mvvm.view.activity.NewsActivity;
import com.beldalia.texnet.mvvm.view.activity.NewsDetailActivity;
import com.beldalia.texnet.mvvm.view.activity.PrivacyActivity;
import com.beldalia.texnet.mvvm.view.activity.ProductActivity;
import com.beldalia.texnet.mvvm.view.activity.RegisterActivity;
import com.beldalia.texnet.mvvm.view.activity.ReleaseProductActivity;
import com.beldalia.texnet.mvvm.view.activity.SearchActivity;
import com.beldalia.texnet.mvvm.view.activity.ServiceAgreementActivity;
import com.beldalia.texnet.mvvm.view.activity.SmartMailDetailActivity;
import com.beldalia.texnet.mvvm.view.activity.SplashActivity;
import com.beldalia.texnet.mvvm.view.activity.TextilesActivity;
import com.beldalia.texnet.mvvm.view.activity.TheStoreActivity;
import com.beldalia.texnet.mvvm.view.fragment.AllProductFragment;
import com.beldalia.texnet.mvvm.view.fragment.CommodityManagementFragment;
import com.beldalia.texnet.mvvm.view.fragment.HomeFragment;
import com.beldalia.texnet.mvvm.view.fragment.InformationMarketFragment;
import com.beldalia.texnet.mvvm.view.fragment.MessageCenterFragment;
import com.beldalia.texnet.mvvm.view.fragment.MineFragment;
import com.beldalia.texnet.mvvm.view.fragment.ProductCategoryFragment;
import com.beldalia.texnet.mvvm.view.fragment.StoreHomeFragment;
import com.beldalia.texnet.mvvm.viewmodel.CertificationViewModel;
import com.beldalia.texnet.mvvm.viewmodel.CertificationViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.CommodityManagementViewModel;
import com.beldalia.texnet.mvvm.viewmodel.CommodityManagementViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.CompanyInfoViewModel;
import com.beldalia.texnet.mvvm.viewmodel.CompanyInfoViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.CreateCompanyViewModel;
import com.beldalia.texnet.mvvm.viewmodel.CreateCompanyViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.CustomClassifyViewModel;
import com.beldalia.texnet.mvvm.viewmodel.CustomClassifyViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.DaggerViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryDetailViewModel;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryDetailViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryInfoViewModel;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryInfoViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.FeedBackViewModel;
import com.beldalia.texnet.mvvm.viewmodel.FeedBackViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.HomeViewModel;
import com.beldalia.texnet.mvvm.viewmodel.HomeViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.InformationMarketViewModel;
import com.beldalia.texnet.mvvm.viewmodel.InformationMarketViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.MainViewModel;
import com.beldalia.texnet.mvvm.viewmodel.MainViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.MessageCenterViewModel;
import com.beldalia.texnet.mvvm.viewmodel.MessageCenterViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.MessageDetailViewModel;
import com.beldalia.texnet.mvvm.viewmodel.MessageDetailViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.MessageViewModel;
import com.beldalia.texnet.mvvm.viewmodel.MessageViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.MineViewModel;
import com.beldalia.texnet.mvvm.viewmodel.MineViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.ModifyPasswordViewModel;
import com.beldalia.texnet.mvvm.viewmodel.ModifyPasswordViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.MyCollectionViewModel;
import com.beldalia.texnet.mvvm.viewmodel.MyCollectionViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.NewsDetailViewModel;
import com.beldalia.texnet.mvvm.viewmodel.NewsDetailViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.NewsViewModel;
import com.beldalia.texnet.mvvm.viewmodel.NewsViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.ProductViewModel;
import com.beldalia.texnet.mvvm.viewmodel.ProductViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.ProviderInfoViewModel;
import com.beldalia.texnet.mvvm.viewmodel.ProviderInfoViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.RegisterViewModel;
import com.beldalia.texnet.mvvm.viewmodel.RegisterViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel;
import com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.SmartMailDetailViewModel;
import com.beldalia.texnet.mvvm.viewmodel.SmartMailDetailViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.SplashViewModel;
import com.beldalia.texnet.mvvm.viewmodel.SplashViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.TextilesViewModel;
import com.beldalia.texnet.mvvm.viewmodel.TextilesViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.TheStoreViewModel;
import com.beldalia.texnet.mvvm.viewmodel.TheStoreViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.TokenViewModel;
import com.beldalia.texnet.mvvm.viewmodel.TokenViewModelFactory;
import com.beldalia.texnet.mvvm.viewmodel.ViewModelFactoryFactory;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Holds one provider per binding and one builder provider per activity and fragment subcomponent.
 * All are assigned in initialize, which the private constructor calls once, so none of these
 * fields changes after construction.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Wraps the builder's Application so it can go to factories that expect a Provider. In
   * initialize only SharedPreferencesFactory receives it.
   */
  private Provider<Application> application;

  /**
   * Memoized with DoubleCheck, so AppContext and every ViewModel provider given this field share
   * one SharedPreferences object.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Memoized Gson, passed only to ServerApiFactory.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Memoized OkHttpClient, passed only to ServerApiFactory, so every get() on this field returns
   * the same client.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Not memoized by this component. It feeds all seven model providers and 17 of the 28 stored
   * ViewModel providers directly.
   */
  private Provider<ServerApi> serverApiProvider;

  /**
   * Consumed by the Main and Mine ViewModel providers.
   */
  private Provider<IAccountModel> accountModelProvider;

  /**
   * Consumed by the Main, Mine and Product ViewModel providers.
   */
  private Provider<ICompanyModel> companyModelProvider;

  /**
   * Consumed only by the CommodityManagement ViewModel provider.
   */
  private Provider<IProductManagerModel> productManagerModelProvider;

  /**
   * Consumed by the CustomClassify and ReleaseProduct ViewModel providers.
   */
  private Provider<ICustomCategoryModel> customCategoryModelProvider;

  /**
   * Shared by five ViewModel providers: MessageCenter, Message, EnquiryDetail, MessageDetail and
   * SmartMailDetail.
   */
  private Provider<IMessageModel> messageModelProvider;

  /**
   * Backs the InformationMarket, News and NewsDetail ViewModel providers, none of which takes any
   * other dependency.
   */
  private Provider<INewsModel> newsModelProvider;

  /**
   * Consumed only by the FeedBack ViewModel provider.
   */
  private Provider<FeedBackModel> feedBackModelProvider;

  /**
   * Each ViewModel provider field from here to certificationViewModelProvider exists so it can be
   * placed in viewModelFactoryMap, and none is memoized here. This one takes four dependencies,
   * more than any other ViewModel in initialize.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Built from SharedPreferences and the server API.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Depends on the server API alone.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Takes SharedPreferences and the account and company models, but not the server API directly.
   */
  private Provider<MineViewModel> mineViewModelProvider;

  private Provider<ProductViewModel> productViewModelProvider;

  private Provider<TextilesViewModel> textilesViewModelProvider;

  private Provider<CompanyInfoViewModel> companyInfoViewModelProvider;

  private Provider<TheStoreViewModel> theStoreViewModelProvider;

  /**
   * Receives a dedicated model, the product manager model, in addition to the server API and
   * SharedPreferences.
   */
  private Provider<CommodityManagementViewModel> commodityManagementViewModelProvider;

  /**
   * Built from SharedPreferences and the server API, and registered in viewModelFactoryMap like
   * the others.
   */
  private Provider<TokenViewModel> tokenViewModelProvider;

  private Provider<CustomClassifyViewModel> customClassifyViewModelProvider;

  private Provider<MyCollectionViewModel> myCollectionViewModelProvider;

  private Provider<ReleaseProductViewModel> releaseProductViewModelProvider;

  private Provider<CreateCompanyViewModel> createCompanyViewModelProvider;

  private Provider<MessageCenterViewModel> messageCenterViewModelProvider;

  private Provider<MessageViewModel> messageViewModelProvider;

  private Provider<InformationMarketViewModel> informationMarketViewModelProvider;

  private Provider<NewsViewModel> newsViewModelProvider;

  private Provider<NewsDetailViewModel> newsDetailViewModelProvider;

  private Provider<RegisterViewModel> registerViewModelProvider;

  private Provider<FeedBackViewModel> feedBackViewModelProvider;

  private Provider<EnquiryViewModel> enquiryViewModelProvider;

  private Provider<EnquiryDetailViewModel> enquiryDetailViewModelProvider;

  private Provider<EnquiryInfoViewModel> enquiryInfoViewModelProvider;

  private Provider<ModifyPasswordViewModel> modifyPasswordViewModelProvider;

  private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

  private Provider<SmartMailDetailViewModel> smartMailDetailViewModelProvider;

  private Provider<CertificationViewModel> certificationViewModelProvider;

  /**
   * Provider of a map from ViewModel class to that class's provider. It has 29 entries, one more
   * than the 28 stored ViewModel providers, because ProviderInfoViewModel's provider is created
   * inline when the map is built.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMap;

  /**
   * The component's single DaggerViewModelFactory. Every activity and fragment subcomponent below
   * injects whatever this returns.
   */
  private Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Each activity InjectorFactory field returns a brand-new subcomponent builder on every get().
   * These 28 fields are the values of the activity map built in injectAppContext.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivityInjectorFactory;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>
      splashActivityInjectorFactory;

  private Provider<TextilesActivitySubcomponent.TextilesActivitySubcomponentBuilder>
      textilesActivityInjectorFactory;

  private Provider<ProductActivitySubcomponent.ProductActivitySubcomponentBuilder>
      productActivityInjectorFactory;

  private Provider<CompanyInfoActivitySubcomponent.CompanyInfoActivitySubcomponentBuilder>
      companyInfoActivityInjectorFactory;

  private Provider<TheStoreActivitySubcomponent.TheStoreActivitySubcomponentBuilder>
      theStoreActivityInjectorFactory;

  private Provider<SearchActivitySubcomponent.SearchActivitySubcomponentBuilder>
      searchActivityInjectorFactory;

  private Provider<ReleaseProductActivitySubcomponent.ReleaseProductActivitySubcomponentBuilder>
      releaseProductActivityInjectorFactory;

  private Provider<CommodityManagementActivitySubcomponent.CommodityManagementActivitySubcomponentBuilder>
      commodityManagementActivityInjectorFactory;

  private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>
      loginActivityInjectorFactory;

  private Provider<CustomClassifyActivitySubcomponent.CustomClassifyActivitySubcomponentBuilder>
      customClassifyActivityInjectorFactory;

  private Provider<MyCollectionActivitySubcomponent.MyCollectionActivitySubcomponentBuilder>
      myCollectionActivityInjectorFactory;

  private Provider<CreateCompanyActivitySubcomponent.CreateCompanyActivitySubcomponentBuilder>
      createCompanyActivityInjectorFactory;

  private Provider<MessageActivitySubcomponent.MessageActivitySubcomponentBuilder>
      messageActivityInjectorFactory;

  private Provider<MessageDetailActivitySubcomponent.MessageDetailActivitySubcomponentBuilder>
      messageDetailActivityInjectorFactory;

  private Provider<NewsActivitySubcomponent.NewsActivitySubcomponentBuilder>
      newsActivityInjectorFactory;

  private Provider<NewsDetailActivitySubcomponent.NewsDetailActivitySubcomponentBuilder>
      newsDetailActivityInjectorFactory;

  private Provider<RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder>
      registerActivityInjectorFactory;

  private Provider<FeedBackActivitySubcomponent.FeedBackActivitySubcomponentBuilder>
      feedBackActivityInjectorFactory;

  private Provider<AboutActivitySubcomponent.AboutActivitySubcomponentBuilder>
      aboutActivityInjectorFactory;

  private Provider<EnquiryActivitySubcomponent.EnquiryActivitySubcomponentBuilder>
      enquiryActivityInjectorFactory;

  private Provider<EnquiryInfoActivitySubcomponent.EnquiryInfoActivitySubcomponentBuilder>
      enquiryInfoActivityInjectorFactory;

  private Provider<EnquiryDetailActivitySubcomponent.EnquiryDetailActivitySubcomponentBuilder>
      enquiryDetailActivityInjectorFactory;

  private Provider<SmartMailDetailActivitySubcomponent.SmartMailDetailActivitySubcomponentBuilder>
      smartMailDetailActivityInjectorFactory;

  private Provider<ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder>
      modifyPasswordActivityInjectorFactory;

  private Provider<CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder>
      certificationActivityInjectorFactory;

  private Provider<PrivacyActivitySubcomponent.PrivacyActivitySubcomponentBuilder>
      privacyActivityInjectorFactory;

  private Provider<ServiceAgreementActivitySubcomponent.ServiceAgreementActivitySubcomponentBuilder>
      serviceAgreementActivityInjectorFactory;

  /**
   * Fragment counterparts of the activity builder providers. Together they form the 8-entry
   * fragment map in injectAppContext.
   */
  private Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder> homeFragmentInjectorFactory;

  private Provider<MineFragmentSubcomponent.MineFragmentSubcomponentBuilder> mineFragmentInjectorFactory;

  private Provider<StoreHomeFragmentSubcomponent.StoreHomeFragmentSubcomponentBuilder>
      storeHomeFragmentInjectorFactory;

  private Provider<AllProductFragmentSubcomponent.AllProductFragmentSubcomponentBuilder>
      allProductFragmentInjectorFactory;

  private Provider<ProductCategoryFragmentSubcomponent.ProductCategoryFragmentSubcomponentBuilder>
      productCategoryFragmentInjectorFactory;

  private Provider<MessageCenterFragmentSubcomponent.MessageCenterFragmentSubcomponentBuilder>
      messageCenterFragmentInjectorFactory;

  private Provider<InformationMarketFragmentSubcomponent.InformationMarketFragmentSubcomponentBuilder>
      informationMarketFragmentInjectorFactory;

  private Provider<CommodityManagementFragmentSubcomponent.CommodityManagementFragmentSubcomponentBuilder>
      commodityManagementFragmentInjectorFactory;

  /**
   * Private, so instances come only from AppComponentBuilderImpl.build(), which has already made
   * sure an Application was supplied.
   */
  private AppComponentImpl(AppComponentBuilderImpl builder) {
    initialize(builder);
  }

  /**
   * Entry point: call application(...) and then build(). If application was never set, build()
   * throws IllegalStateException.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilderImpl();
  }

  /**
   * Order matters here: each field is read at the moment it is passed as an argument, so using a
   * provider before its assignment would hand null to the factory. For example, serverApiProvider
   * needs okHttpClientProvider and gsonProvider assigned first, every model needs
   * serverApiProvider, and the map needs every ViewModel provider.
   */
  private void initialize(final AppComponentBuilderImpl builder) {
    // InstanceFactory wraps the already-known Application so it can be passed where a Provider is
    // expected. Each get() returns that same object.
    this.application = InstanceFactory.create(builder.application);
    // DoubleCheck makes SharedPreferences lazy and memoized: it is created on the first get() and
    // that instance is returned by every later get(), from any thread.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesFactory.create(builder.appModule, application));
    // Memoized in the same way, so one Gson serves every server API built from it.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));
    // One client per component: the first get() creates it and later calls reuse it.
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(builder.appModule));
    // Built from the memoized client and Gson. This component adds no caching, so whether repeated
    // get() calls return new objects is decided by ServerApiFactory.
    this.serverApiProvider =
        ServerApiFactory.create(builder.appModule, okHttpClientProvider, gsonProvider);
    // Each model provider takes builder.appModule plus the server API provider. builder.appModule
    // is never null at this point because build() substitutes a default AppModule.
    this.accountModelProvider = AccountModelFactory.create(builder.appModule, serverApiProvider);
    this.companyModelProvider = CompanyModelFactory.create(builder.appModule, serverApiProvider);
    this.productManagerModelProvider =
        ProductManagerModelFactory.create(builder.appModule, serverApiProvider);
    this.customCategoryModelProvider =
        CustomCategoryModelFactory.create(builder.appModule, serverApiProvider);
    this.messageModelProvider = MessageModelFactory.create(builder.appModule, serverApiProvider);
    this.newsModelProvider = NewsModelFactory.create(builder.appModule, serverApiProvider);
    this.feedBackModelProvider = FeedBackModelFactory.create(builder.appModule, serverApiProvider);
    // Argument order follows MainViewModelFactory.create's parameters; a swap between different
    // Provider types would not compile.
    this.mainViewModelProvider =
        MainViewModelFactory.create(
            sharedPreferencesProvider,
            serverApiProvider,
            accountModelProvider,
            companyModelProvider);
    // SplashViewModel needs only SharedPreferences and the server API.
    this.splashViewModelProvider =
        SplashViewModelFactory.create(sharedPreferencesProvider, serverApiProvider);
    // HomeViewModel is fed the server API alone, with no model or preferences.
    this.homeViewModelProvider = HomeViewModelFactory.create(serverApiProvider);
    // MineViewModel gets its account and company data through the models rather than the server
    // API.
    this.mineViewModelProvider =
        MineViewModelFactory.create(
            sharedPreferencesProvider, accountModelProvider, companyModelProvider);
    // ProductViewModel mixes direct server API access with the company model.
    this.productViewModelProvider =
        ProductViewModelFactory.create(
            sharedPreferencesProvider, serverApiProvider, companyModelProvider);
    // Like Home, TextilesViewModel depends only on the server API.
    this.textilesViewModelProvider = TextilesViewModelFactory.create(serverApiProvider);
    // CompanyInfoViewModel receives SharedPreferences and the server API.
    this.companyInfoViewModelProvider =
        CompanyInfoViewModelFactory.create(sharedPreferencesProvider, serverApiProvider);
    // TheStoreViewModel depends only on the server API.
    this.theStoreViewModelProvider = TheStoreViewModelFactory.create(serverApiProvider);
    // Here the server API comes first and SharedPreferences second, unlike most neighbours. The
    // order must match CommodityManagementViewModelFactory.create, and the compiler enforces it
    // because each parameter has a distinct Provider type.
    this.commodityManagementViewModelProvider =
        CommodityManagementViewModelFactory.create(
            serverApiProvider, sharedPreferencesProvider, productManagerModelProvider);
    // TokenViewModel is built from SharedPreferences and the server API.
    this.tokenViewModelProvider =
        TokenViewModelFactory.create(sharedPreferencesProvider, serverApiProvider);
    // CustomClassifyViewModel reaches the server only through the custom category model.
    this.customClassifyViewModelProvider =
        CustomClassifyViewModelFactory.create(
            sharedPreferencesProvider, customCategoryModelProvider);
    // SharedPreferences comes second for MyCollectionViewModel, matching its factory's parameter
    // order.
    this.myCollectionViewModelProvider =
        MyCollectionViewModelFactory.create(serverApiProvider, sharedPreferencesProvider);
    // ReleaseProductViewModel shares the custom category model with CustomClassifyViewModel.
    this.releaseProductViewModelProvider =
        ReleaseProductViewModelFactory.create(
            sharedPreferencesProvider, serverApiProvider, customCategoryModelProvider);
    // CreateCompanyViewModel receives SharedPreferences and the server API.
    this.createCompanyViewModelProvider =
        CreateCompanyViewModelFactory.create(sharedPreferencesProvider, serverApiProvider);
    // MessageCenterViewModel is one of five ViewModels built on the message model.
    this.messageCenterViewModelProvider =
        MessageCenterViewModelFactory.create(sharedPreferencesProvider, messageModelProvider);
    // For MessageViewModel the message model is passed before SharedPreferences, following that
    // factory's signature.
    this.messageViewModelProvider =
        MessageViewModelFactory.create(messageModelProvider, sharedPreferencesProvider);
    // InformationMarketViewModel is one of three ViewModels that need only the news model.
    this.informationMarketViewModelProvider =
        InformationMarketViewModelFactory.create(newsModelProvider);
    // NewsViewModel is built from the news model alone.
    this.newsViewModelProvider = NewsViewModelFactory.create(newsModelProvider);
    // NewsDetailViewModel is also built from the news model alone.
    this.newsDetailViewModelProvider = NewsDetailViewModelFactory.create(newsModelProvider);
    // RegisterViewModel receives SharedPreferences and the server API.
    this.registerViewModelProvider =
        RegisterViewModelFactory.create(sharedPreferencesProvider, serverApiProvider);
    // FeedBackViewModel is the only consumer of the feedback model.
    this.feedBackViewModelProvider =
        FeedBackViewModelFactory.create(sharedPreferencesProvider, feedBackModelProvider);
    // EnquiryViewModel works straight against the server API.
    this.enquiryViewModelProvider =
        EnquiryViewModelFactory.create(sharedPreferencesProvider, serverApiProvider);
    // EnquiryDetailViewModel, unlike EnquiryViewModel, goes through the message model.
    this.enquiryDetailViewModelProvider =
        EnquiryDetailViewModelFactory.create(sharedPreferencesProvider, messageModelProvider);
    // EnquiryInfoViewModel is built from the server API only.
    this.enquiryInfoViewModelProvider = EnquiryInfoViewModelFactory.create(serverApiProvider);
    // ModifyPasswordViewModel is built from the server API only, without SharedPreferences.
    this.modifyPasswordViewModelProvider =
        ModifyPasswordViewModelFactory.create(serverApiProvider);
    // MessageDetailViewModel uses SharedPreferences and the message model.
    this.messageDetailViewModelProvider =
        MessageDetailViewModelFactory.create(sharedPreferencesProvider, messageModelProvider);
    // SmartMailDetailViewModel is built the same way as MessageDetailViewModel.
    this.smartMailDetailViewModelProvider =
        SmartMailDetailViewModelFactory.create(sharedPreferencesProvider, messageModelProvider);
    // CertificationViewModel is the last ViewModel provider; it must be assigned before the map
    // below reads it.
    this.certificationViewModelProvider =
        CertificationViewModelFactory.create(serverApiProvider, sharedPreferencesProvider);
    // ViewModel class -> provider, looked up by the shared ViewModel factory
    this.viewModelFactoryMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>
            builder(29)
            .put(SplashViewModel.class, (Provider) splashViewModelProvider)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .put(MineViewModel.class, (Provider) mineViewModelProvider)
            .put(TextilesViewModel.class, (Provider) textilesViewModelProvider)
            .put(ProductViewModel.class, (Provider) productViewModelProvider)
            .put(TheStoreViewModel.class, (Provider) theStoreViewModelProvider)
            .put(CompanyInfoViewModel.class, (Provider) companyInfoViewModelProvider)
            .put(CommodityManagementViewModel.class, (Provider) commodityManagementViewModelProvider)
            .put(TokenViewModel.class, (Provider) tokenViewModelProvider)
            .put(CustomClassifyViewModel.class, (Provider) customClassifyViewModelProvider)
            .put(MyCollectionViewModel.class, (Provider) myCollectionViewModelProvider)
            .put(ReleaseProductViewModel.class, (Provider) releaseProductViewModelProvider)
            .put(
                ProviderInfoViewModel.class,
                (Provider) ProviderInfoViewModelFactory.create())
            .put(CreateCompanyViewModel.class, (Provider) createCompanyViewModelProvider)
            .put(MessageCenterViewModel.class, (Provider) messageCenterViewModelProvider)
            .put(MessageViewModel.class, (Provider) messageViewModelProvider)
            .put(InformationMarketViewModel.class, (Provider) informationMarketViewModelProvider)
            .put(NewsViewModel.class, (Provider) newsViewModelProvider)
            .put(NewsDetailViewModel.class, (Provider) newsDetailViewModelProvider)
            .put(RegisterViewModel.class, (Provider) registerViewModelProvider)
            .put(FeedBackViewModel.class, (Provider) feedBackViewModelProvider)
            .put(EnquiryViewModel.class, (Provider) enquiryViewModelProvider)
            .put(EnquiryDetailViewModel.class, (Provider) enquiryDetailViewModelProvider)
            .put(EnquiryInfoViewModel.class, (Provider) enquiryInfoViewModelProvider)
            .put(ModifyPasswordViewModel.class, (Provider) modifyPasswordViewModelProvider)
            .put(MessageDetailViewModel.class, (Provider) messageDetailViewModelProvider)
            .put(SmartMailDetailViewModel.class, (Provider) smartMailDetailViewModelProvider)
            .put(CertificationViewModel.class, (Provider) certificationViewModelProvider)
            .build();
    // Wrapping this in DoubleCheck means the map is turned into a DaggerViewModelFactory only
    // once. The same factory object then goes to every activity and fragment, so all ViewModel
    // lookups resolve through this one 29-entry map.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactoryFactory.create(viewModelFactoryMap));
    // Anonymous provider returning a new builder on each get(). A builder keeps its seeded target,
    // so a fresh one per request keeps the activity from one injection out of the next.
    this.mainActivityInjectorFactory =
        new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
          @Override
          public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Same pattern for SplashActivity: one new builder per dispatch.
    this.splashActivityInjectorFactory =
        new Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>() {
          @Override
          public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.textilesActivityInjectorFactory =
        new Provider<TextilesActivitySubcomponent.TextilesActivitySubcomponentBuilder>() {
          @Override
          public TextilesActivitySubcomponent.TextilesActivitySubcomponentBuilder get() {
            return new TextilesActivitySubcomponentBuilder();
          }
        };
    this.productActivityInjectorFactory =
        new Provider<ProductActivitySubcomponent.ProductActivitySubcomponentBuilder>() {
          @Override
          public ProductActivitySubcomponent.ProductActivitySubcomponentBuilder get() {
            return new ProductActivitySubcomponentBuilder();
          }
        };
    this.companyInfoActivityInjectorFactory =
        new Provider<CompanyInfoActivitySubcomponent.CompanyInfoActivitySubcomponentBuilder>() {
          @Override
          public CompanyInfoActivitySubcomponent.CompanyInfoActivitySubcomponentBuilder get() {
            return new CompanyInfoActivitySubcomponentBuilder();
          }
        };
    this.theStoreActivityInjectorFactory =
        new Provider<TheStoreActivitySubcomponent.TheStoreActivitySubcomponentBuilder>() {
          @Override
          public TheStoreActivitySubcomponent.TheStoreActivitySubcomponentBuilder get() {
            return new TheStoreActivitySubcomponentBuilder();
          }
        };
    // SearchActivity gets a builder provider here like the rest; its subcomponent injects the same
    // shared factory.
    this.searchActivityInjectorFactory =
        new Provider<SearchActivitySubcomponent.SearchActivitySubcomponentBuilder>() {
          @Override
          public SearchActivitySubcomponent.SearchActivitySubcomponentBuilder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.releaseProductActivityInjectorFactory =
        new Provider<ReleaseProductActivitySubcomponent.ReleaseProductActivitySubcomponentBuilder>() {
          @Override
          public ReleaseProductActivitySubcomponent.ReleaseProductActivitySubcomponentBuilder get() {
            return new ReleaseProductActivitySubcomponentBuilder();
          }
        };
    this.commodityManagementActivityInjectorFactory =
        new Provider<CommodityManagementActivitySubcomponent.CommodityManagementActivitySubcomponentBuilder>() {
          @Override
          public CommodityManagementActivitySubcomponent.CommodityManagementActivitySubcomponentBuilder get() {
            return new CommodityManagementActivitySubcomponentBuilder();
          }
        };
    // LoginActivity's entry follows the same per-request builder pattern.
    this.loginActivityInjectorFactory =
        new Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>() {
          @Override
          public LoginActivitySubcomponent.LoginActivitySubcomponentBuilder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.customClassifyActivityInjectorFactory =
        new Provider<CustomClassifyActivitySubcomponent.CustomClassifyActivitySubcomponentBuilder>() {
          @Override
          public CustomClassifyActivitySubcomponent.CustomClassifyActivitySubcomponentBuilder get() {
            return new CustomClassifyActivitySubcomponentBuilder();
          }
        };
    this.myCollectionActivityInjectorFactory =
        new Provider<MyCollectionActivitySubcomponent.MyCollectionActivitySubcomponentBuilder>() {
          @Override
          public MyCollectionActivitySubcomponent.MyCollectionActivitySubcomponentBuilder get() {
            return new MyCollectionActivitySubcomponentBuilder();
          }
        };
    this.createCompanyActivityInjectorFactory =
        new Provider<CreateCompanyActivitySubcomponent.CreateCompanyActivitySubcomponentBuilder>() {
          @Override
          public CreateCompanyActivitySubcomponent.CreateCompanyActivitySubcomponentBuilder get() {
            return new CreateCompanyActivitySubcomponentBuilder();
          }
        };
    this.messageActivityInjectorFactory =
        new Provider<MessageActivitySubcomponent.MessageActivitySubcomponentBuilder>() {
          @Override
          public MessageActivitySubcomponent.MessageActivitySubcomponentBuilder get() {
            return new MessageActivitySubcomponentBuilder();
          }
        };
    this.messageDetailActivityInjectorFactory =
        new Provider<MessageDetailActivitySubcomponent.MessageDetailActivitySubcomponentBuilder>() {
          @Override
          public MessageDetailActivitySubcomponent.MessageDetailActivitySubcomponentBuilder get() {
            return new MessageDetailActivitySubcomponentBuilder();
          }
        };
    this.newsActivityInjectorFactory =
        new Provider<NewsActivitySubcomponent.NewsActivitySubcomponentBuilder>() {
          @Override
          public NewsActivitySubcomponent.NewsActivitySubcomponentBuilder get() {
            return new NewsActivitySubcomponentBuilder();
          }
        };
    this.newsDetailActivityInjectorFactory =
        new Provider<NewsDetailActivitySubcomponent.NewsDetailActivitySubcomponentBuilder>() {
          @Override
          public NewsDetailActivitySubcomponent.NewsDetailActivitySubcomponentBuilder get() {
            return new NewsDetailActivitySubcomponentBuilder();
          }
        };
    this.registerActivityInjectorFactory =
        new Provider<RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder>() {
          @Override
          public RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.feedBackActivityInjectorFactory =
        new Provider<FeedBackActivitySubcomponent.FeedBackActivitySubcomponentBuilder>() {
          @Override
          public FeedBackActivitySubcomponent.FeedBackActivitySubcomponentBuilder get() {
            return new FeedBackActivitySubcomponentBuilder();
          }
        };
    // AboutActivity is served the same way, even though its injection sets only the ViewModel
    // factory.
    this.aboutActivityInjectorFactory =
        new Provider<AboutActivitySubcomponent.AboutActivitySubcomponentBuilder>() {
          @Override
          public AboutActivitySubcomponent.AboutActivitySubcomponentBuilder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    this.enquiryActivityInjectorFactory =
        new Provider<EnquiryActivitySubcomponent.EnquiryActivitySubcomponentBuilder>() {
          @Override
          public EnquiryActivitySubcomponent.EnquiryActivitySubcomponentBuilder get() {
            return new EnquiryActivitySubcomponentBuilder();
          }
        };
    this.enquiryInfoActivityInjectorFactory =
        new Provider<EnquiryInfoActivitySubcomponent.EnquiryInfoActivitySubcomponentBuilder>() {
          @Override
          public EnquiryInfoActivitySubcomponent.EnquiryInfoActivitySubcomponentBuilder get() {
            return new EnquiryInfoActivitySubcomponentBuilder();
          }
        };
    this.enquiryDetailActivityInjectorFactory =
        new Provider<EnquiryDetailActivitySubcomponent.EnquiryDetailActivitySubcomponentBuilder>() {
          @Override
          public EnquiryDetailActivitySubcomponent.EnquiryDetailActivitySubcomponentBuilder get() {
            return new EnquiryDetailActivitySubcomponentBuilder();
          }
        };
    this.smartMailDetailActivityInjectorFactory =
        new Provider<SmartMailDetailActivitySubcomponent.SmartMailDetailActivitySubcomponentBuilder>() {
          @Override
          public SmartMailDetailActivitySubcomponent.SmartMailDetailActivitySubcomponentBuilder
              get() {
            return new SmartMailDetailActivitySubcomponentBuilder();
          }
        };
    this.modifyPasswordActivityInjectorFactory =
        new Provider<ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder>() {
          @Override
          public ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder get() {
            return new ModifyPasswordActivitySubcomponentBuilder();
          }
        };
    this.certificationActivityInjectorFactory =
        new Provider<CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder>() {
          @Override
          public CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder get() {
            return new CertificationActivitySubcomponentBuilder();
          }
        };
    this.privacyActivityInjectorFactory =
        new Provider<PrivacyActivitySubcomponent.PrivacyActivitySubcomponentBuilder>() {
          @Override
          public PrivacyActivitySubcomponent.PrivacyActivitySubcomponentBuilder get() {
            return new PrivacyActivitySubcomponentBuilder();
          }
        };
    this.serviceAgreementActivityInjectorFactory =
        new Provider<ServiceAgreementActivitySubcomponent.ServiceAgreementActivitySubcomponentBuilder>() {
          @Override
          public ServiceAgreementActivitySubcomponent.ServiceAgreementActivitySubcomponentBuilder
              get() {
            return new ServiceAgreementActivitySubcomponentBuilder();
          }
        };
    // Fragment builder providers use the same pattern: each get() yields an unseeded builder that
    // belongs to a single fragment injection.
    this.homeFragmentInjectorFactory = new Provider<HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>() {
      @Override
      public HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    this.mineFragmentInjectorFactory = new Provider<MineFragmentSubcomponent.MineFragmentSubcomponentBuilder>() {
      @Override
      public MineFragmentSubcomponent.MineFragmentSubcomponentBuilder get() {
        return new MineFragmentSubcomponentBuilder();
      }
    };
    this.storeHomeFragmentInjectorFactory =
        new Provider<StoreHomeFragmentSubcomponent.StoreHomeFragmentSubcomponentBuilder>() {
          @Override
          public StoreHomeFragmentSubcomponent.StoreHomeFragmentSubcomponentBuilder get() {
            return new StoreHomeFragmentSubcomponentBuilder();
          }
        };
    this.allProductFragmentInjectorFactory =
        new Provider<AllProductFragmentSubcomponent.AllProductFragmentSubcomponentBuilder>() {
          @Override
          public AllProductFragmentSubcomponent.AllProductFragmentSubcomponentBuilder get() {
            return new AllProductFragmentSubcomponentBuilder();
          }
        };
    this.productCategoryFragmentInjectorFactory =
        new Provider<ProductCategoryFragmentSubcomponent.ProductCategoryFragmentSubcomponentBuilder>() {
          @Override
          public ProductCategoryFragmentSubcomponent.ProductCategoryFragmentSubcomponentBuilder
              get() {
            return new ProductCategoryFragmentSubcomponentBuilder();
          }
        };
    this.messageCenterFragmentInjectorFactory =
        new Provider<MessageCenterFragmentSubcomponent.MessageCenterFragmentSubcomponentBuilder>() {
          @Override
          public MessageCenterFragmentSubcomponent.MessageCenterFragmentSubcomponentBuilder get() {
            return new MessageCenterFragmentSubcomponentBuilder();
          }
        };
    this.informationMarketFragmentInjectorFactory =
        new Provider<InformationMarketFragmentSubcomponent.InformationMarketFragmentSubcomponentBuilder>() {
          @Override
          public InformationMarketFragmentSubcomponent.InformationMarketFragmentSubcomponentBuilder
              get() {
            return new InformationMarketFragmentSubcomponentBuilder();
          }
        };
    // Last provider assigned in initialize; after this point every field of the component is
    // non-null.
    this.commodityManagementFragmentInjectorFactory =
        new Provider<CommodityManagementFragmentSubcomponent.CommodityManagementFragmentSubcomponentBuilder>() {
          @Override
          public CommodityManagementFragmentSubcomponent.CommodityManagementFragmentSubcomponentBuilder
              get() {
            return new CommodityManagementFragmentSubcomponentBuilder();
          }
        };
  }

  /**
   * Fills AppContext's activity injector, fragment injector and SharedPreferences, in that order.
   */
  @Override
  public void inject(AppContext arg0) {
    injectAppContext(arg0);
  }

  /**
   * Builds both dispatching maps on every call. A second call would give AppContext new injector
   * objects, although the builder providers inside them are the same fields.
   */
  private AppContext injectAppContext(AppContext instance) {
    // The activity map has 28 entries keyed by activity class. When an activity is injected, the
    // dispatching injector looks up its class, takes a new builder, seeds it with the activity,
    // builds the subcomponent and calls inject. An activity class absent from this map fails
    // there. The raw casts bridge the differing generic Provider types, which Java generics will
    // not convert implicitly.
    AppContextMembersInjector.injectActivityInjector(
        instance,
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            (Map) MapBuilder
                .newMapBuilder(28)
                .put(MainActivity.class, (Provider) mainActivityInjectorFactory)
                .put(SplashActivity.class, (Provider) splashActivityInjectorFactory)
                .put(TextilesActivity.class, (Provider) textilesActivityInjectorFactory)
                .put(ProductActivity.class, (Provider) productActivityInjectorFactory)
                .put(CompanyInfoActivity.class, (Provider) companyInfoActivityInjectorFactory)
                .put(TheStoreActivity.class, (Provider) theStoreActivityInjectorFactory)
                .put(SearchActivity.class, (Provider) searchActivityInjectorFactory)
                .put(
                    ReleaseProductActivity.class,
                    (Provider) releaseProductActivityInjectorFactory)
                .put(
                    CommodityManagementActivity.class,
                    (Provider) commodityManagementActivityInjectorFactory)
                .put(LoginActivity.class, (Provider) loginActivityInjectorFactory)
                .put(
                    CustomClassifyActivity.class,
                    (Provider) customClassifyActivityInjectorFactory)
                .put(MyCollectionActivity.class, (Provider) myCollectionActivityInjectorFactory)
                .put(
                    CreateCompanyActivity.class,
                    (Provider) createCompanyActivityInjectorFactory)
                .put(MessageActivity.class, (Provider) messageActivityInjectorFactory)
                .put(
                        MessageDetailActivity.class,
                        (Provider) messageDetailActivityInjectorFactory)
                .put(NewsActivity.class, (Provider) newsActivityInjectorFactory)
                .put(NewsDetailActivity.class, (Provider) newsDetailActivityInjectorFactory)
                .put(RegisterActivity.class, (Provider) registerActivityInjectorFactory)
                .put(FeedBackActivity.class, (Provider) feedBackActivityInjectorFactory)
                .put(AboutActivity.class, (Provider) aboutActivityInjectorFactory)
                .put(EnquiryActivity.class, (Provider) enquiryActivityInjectorFactory)
                .put(
                        EnquiryInfoActivity.class,
                        (Provider) enquiryInfoActivityInjectorFactory)
                .put(
                        EnquiryDetailActivity.class,
                        (Provider) enquiryDetailActivityInjectorFactory)
                .put(
                    SmartMailDetailActivity.class,
                    (Provider) smartMailDetailActivityInjectorFactory)
                .put(
                    ModifyPasswordActivity.class,
                    (Provider) modifyPasswordActivityInjectorFactory)
                .put(
                    CertificationActivity.class,
                    (Provider) certificationActivityInjectorFactory)
                .put(PrivacyActivity.class, (Provider) privacyActivityInjectorFactory)
                .put(
                        ServiceAgreementActivity.class,
                        (Provider) serviceAgreementActivityInjectorFactory)
                .build()));
    // The fragment map works like the activity map, with eight entries keyed by fragment class.
    AppContextMembersInjector.injectFragmentInjector(
        instance,
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            (Map) MapBuilder
                .newMapBuilder(8)
                .put(HomeFragment.class, (Provider) homeFragmentInjectorFactory)
                .put(MineFragment.class, (Provider) mineFragmentInjectorFactory)
                .put(StoreHomeFragment.class, (Provider) storeHomeFragmentInjectorFactory)
                .put(AllProductFragment.class, (Provider) allProductFragmentInjectorFactory)
                .put(
                    ProductCategoryFragment.class,
                    (Provider) productCategoryFragmentInjectorFactory)
                .put(
                    MessageCenterFragment.class,
                    (Provider) messageCenterFragmentInjectorFactory)
                .put(
                    InformationMarketFragment.class,
                    (Provider) informationMarketFragmentInjectorFactory)
                .put(
                    CommodityManagementFragment.class,
                    (Provider) commodityManagementFragmentInjectorFactory)
                .build()));
    // This is the same memoized SharedPreferences the ViewModel providers receive. If nothing has
    // called get() before, this call creates it.
    AppContextMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Inner, non-static class, like every subcomponent class here, so it and the subcomponent it
   * builds can reach the outer viewModelFactoryProvider.
   */
  private final class MainActivitySubcomponentBuilder
      extends MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    /**
     * Set by seedInstance; build() checks only that it is non-null.
     */
    private MainActivity target;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so target is either unset or
     * a real activity.
     */
    @Override
    public void seedInstance(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public MainActivitySubcomponent build() {
      // build() is valid only after seedInstance. Without it, this throws IllegalStateException
      // with text such as "com.beldalia.texnet.mvvm.view.activity.MainActivity must be set".
      if (target == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds no fields. inject delegates to injectMainActivity, which sets only the ViewModel factory
   * through AacBaseActivityMembersInjector.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // viewModelFactoryProvider is memoized, so MainActivity receives the same factory instance
      // as every other activity and fragment.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the MainActivity builder, for SplashActivity.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    private SplashActivity target;

    @Override
    public void seedInstance(SplashActivity arg0) {
      // A null activity is stopped here with NullPointerException rather than reaching build().
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public SplashActivitySubcomponent build() {
      // An unseeded build fails with the message
      // "com.beldalia.texnet.mvvm.view.activity.SplashActivity must be set".
      if (target == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds no state of its own; each inject reads the outer component's memoized ViewModel factory.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The returned instance is just the argument; inject(SplashActivity) discards it.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for TextilesActivity. Its provider creates a new one per request, so each builder
   * serves one injection.
   */
  private final class TextilesActivitySubcomponentBuilder
      extends TextilesActivitySubcomponent.TextilesActivitySubcomponentBuilder {
    private TextilesActivity target;

    @Override
    public void seedInstance(TextilesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public TextilesActivitySubcomponent build() {
      // Without seedInstance first, this throws IllegalStateException naming TextilesActivity's
      // canonical class name.
      if (target == null) {
        throw new IllegalStateException(
            TextilesActivity.class.getCanonicalName() + " must be set");
      }
      return new TextilesActivitySubcomponentImpl(this);
    }
  }

  private final class TextilesActivitySubcomponentImpl implements TextilesActivitySubcomponent {
    private TextilesActivitySubcomponentImpl(TextilesActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TextilesActivity arg0) {
      injectTextilesActivity(arg0);
    }

    private TextilesActivity injectTextilesActivity(TextilesActivity instance) {
      // Injects nothing except the shared ViewModel factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * ProductActivity builder; it must be seeded before build().
   */
  private final class ProductActivitySubcomponentBuilder
      extends ProductActivitySubcomponent.ProductActivitySubcomponentBuilder {
    private ProductActivity target;

    @Override
    public void seedInstance(ProductActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public ProductActivitySubcomponent build() {
      // Message when unseeded: "com.beldalia.texnet.mvvm.view.activity.ProductActivity must be
      // set".
      if (target == null) {
        throw new IllegalStateException(ProductActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductActivitySubcomponentImpl(this);
    }
  }

  /**
   * Built fresh by each ProductActivity builder and holds no fields.
   */
  private final class ProductActivitySubcomponentImpl implements ProductActivitySubcomponent {
    private ProductActivitySubcomponentImpl(ProductActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ProductActivity arg0) {
      injectProductActivity(arg0);
    }

    private ProductActivity injectProductActivity(ProductActivity instance) {
      // Same shared factory as every other screen, via AacBaseActivityMembersInjector.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * CompanyInfoActivity builder, created anew for each dispatch from the activity map.
   */
  private final class CompanyInfoActivitySubcomponentBuilder
      extends CompanyInfoActivitySubcomponent.CompanyInfoActivitySubcomponentBuilder {
    private CompanyInfoActivity target;

    @Override
    public void seedInstance(CompanyInfoActivity arg0) {
      // Rejects a null CompanyInfoActivity before it is stored.
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public CompanyInfoActivitySubcomponent build() {
      // build() refuses to proceed until seedInstance has stored a CompanyInfoActivity.
      if (target == null) {
        throw new IllegalStateException(
            CompanyInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new CompanyInfoActivitySubcomponentImpl(this);
    }
  }

  private final class CompanyInfoActivitySubcomponentImpl
      implements CompanyInfoActivitySubcomponent {
    private CompanyInfoActivitySubcomponentImpl(CompanyInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CompanyInfoActivity arg0) {
      injectCompanyInfoActivity(arg0);
    }

    private CompanyInfoActivity injectCompanyInfoActivity(CompanyInfoActivity instance) {
      // Sets the ViewModel factory from the memoized provider.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * TheStoreActivity builder: seed first, then build.
   */
  private final class TheStoreActivitySubcomponentBuilder
      extends TheStoreActivitySubcomponent.TheStoreActivitySubcomponentBuilder {
    private TheStoreActivity target;

    @Override
    public void seedInstance(TheStoreActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public TheStoreActivitySubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException ending in "TheStoreActivity must be set" when the target is
        // missing.
        throw new IllegalStateException(
            TheStoreActivity.class.getCanonicalName() + " must be set");
      }
      return new TheStoreActivitySubcomponentImpl(this);
    }
  }

  /**
   * Stateless; its only work is injecting the shared ViewModel factory.
   */
  private final class TheStoreActivitySubcomponentImpl implements TheStoreActivitySubcomponent {
    private TheStoreActivitySubcomponentImpl(TheStoreActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TheStoreActivity arg0) {
      injectTheStoreActivity(arg0);
    }

    private TheStoreActivity injectTheStoreActivity(TheStoreActivity instance) {
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SearchActivity builder; the single seeded activity is kept in target.
   */
  private final class SearchActivitySubcomponentBuilder
      extends SearchActivitySubcomponent.SearchActivitySubcomponentBuilder {
    private SearchActivity target;

    @Override
    public void seedInstance(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public SearchActivitySubcomponent build() {
      // Message when unseeded: "com.beldalia.texnet.mvvm.view.activity.SearchActivity must be
      // set".
      if (target == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }
  }

  private final class SearchActivitySubcomponentImpl implements SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // SearchActivity receives only the ViewModel factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * ReleaseProductActivity builder, one per injection request.
   */
  private final class ReleaseProductActivitySubcomponentBuilder
      extends ReleaseProductActivitySubcomponent.ReleaseProductActivitySubcomponentBuilder {
    private ReleaseProductActivity target;

    @Override
    public void seedInstance(ReleaseProductActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public ReleaseProductActivitySubcomponent build() {
      if (target == null) {
        // Fails with ReleaseProductActivity's canonical name plus " must be set" when unseeded.
        throw new IllegalStateException(
            ReleaseProductActivity.class.getCanonicalName() + " must be set");
      }
      return new ReleaseProductActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds nothing; inject calls the private helper below.
   */
  private final class ReleaseProductActivitySubcomponentImpl
      implements ReleaseProductActivitySubcomponent {
    private ReleaseProductActivitySubcomponentImpl(ReleaseProductActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ReleaseProductActivity arg0) {
      injectReleaseProductActivity(arg0);
    }

    private ReleaseProductActivity injectReleaseProductActivity(ReleaseProductActivity instance) {
      // Injects the factory, whose map includes ReleaseProductViewModel.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * CommodityManagementActivity builder; its fragment counterpart sits in the fragment map
   * separately.
   */
  private final class CommodityManagementActivitySubcomponentBuilder
      extends CommodityManagementActivitySubcomponent.CommodityManagementActivitySubcomponentBuilder {
    private CommodityManagementActivity target;

    @Override
    public void seedInstance(CommodityManagementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public CommodityManagementActivitySubcomponent build() {
      if (target == null) {
        // Unseeded builds throw IllegalStateException naming CommodityManagementActivity.
        throw new IllegalStateException(
            CommodityManagementActivity.class.getCanonicalName() + " must be set");
      }
      return new CommodityManagementActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for the activity; the same-named fragment has its own subcomponent class further
   * down.
   */
  private final class CommodityManagementActivitySubcomponentImpl
      implements CommodityManagementActivitySubcomponent {
    private CommodityManagementActivitySubcomponentImpl(
        CommodityManagementActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CommodityManagementActivity arg0) {
      injectCommodityManagementActivity(arg0);
    }

    private CommodityManagementActivity injectCommodityManagementActivity(
        CommodityManagementActivity instance) {
      // Sets only the shared ViewModel factory, like every activity subcomponent here.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * LoginActivity builder, seeded by the dispatching injector before build().
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginActivitySubcomponent.LoginActivitySubcomponentBuilder {
    private LoginActivity target;

    @Override
    public void seedInstance(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public LoginActivitySubcomponent build() {
      if (target == null) {
        // Message when unseeded: "com.beldalia.texnet.mvvm.view.activity.LoginActivity must be
        // set".
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }
  }

  /**
   * Stateless subcomponent for LoginActivity.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // LoginActivity receives the one memoized ViewModel factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * CustomClassifyActivity builder, one instance per injection.
   */
  private final class CustomClassifyActivitySubcomponentBuilder
      extends CustomClassifyActivitySubcomponent.CustomClassifyActivitySubcomponentBuilder {
    private CustomClassifyActivity target;

    @Override
    public void seedInstance(CustomClassifyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public CustomClassifyActivitySubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException naming CustomClassifyActivity if seedInstance never ran.
        throw new IllegalStateException(
            CustomClassifyActivity.class.getCanonicalName() + " must be set");
      }
      return new CustomClassifyActivitySubcomponentImpl(this);
    }
  }

  private final class CustomClassifyActivitySubcomponentImpl
      implements CustomClassifyActivitySubcomponent {
    private CustomClassifyActivitySubcomponentImpl(
        CustomClassifyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CustomClassifyActivity arg0) {
      injectCustomClassifyActivity(arg0);
    }

    private CustomClassifyActivity injectCustomClassifyActivity(CustomClassifyActivity instance) {
      // Same factory as every other screen; the map includes CustomClassifyViewModel.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * MyCollectionActivity builder: seed, then build.
   */
  private final class MyCollectionActivitySubcomponentBuilder
      extends MyCollectionActivitySubcomponent.MyCollectionActivitySubcomponentBuilder {
    private MyCollectionActivity target;

    @Override
    public void seedInstance(MyCollectionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public MyCollectionActivitySubcomponent build() {
      if (target == null) {
        // Fails with "...MyCollectionActivity must be set" when the target is null.
        throw new IllegalStateException(
            MyCollectionActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCollectionActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds no fields; the builder argument only gates construction through build().
   */
  private final class MyCollectionActivitySubcomponentImpl
      implements MyCollectionActivitySubcomponent {
    private MyCollectionActivitySubcomponentImpl(MyCollectionActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyCollectionActivity arg0) {
      injectMyCollectionActivity(arg0);
    }

    private MyCollectionActivity injectMyCollectionActivity(MyCollectionActivity instance) {
      // Injects only the ViewModel factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * CreateCompanyActivity builder, created new by its provider for each request.
   */
  private final class CreateCompanyActivitySubcomponentBuilder
      extends CreateCompanyActivitySubcomponent.CreateCompanyActivitySubcomponentBuilder {
    private CreateCompanyActivity target;

    @Override
    public void seedInstance(CreateCompanyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public CreateCompanyActivitySubcomponent build() {
      if (target == null) {
        // Unseeded: "com.beldalia.texnet.mvvm.view.activity.CreateCompanyActivity must be set".
        throw new IllegalStateException(
            CreateCompanyActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateCompanyActivitySubcomponentImpl(this);
    }
  }

  private final class CreateCompanyActivitySubcomponentImpl
      implements CreateCompanyActivitySubcomponent {
    private CreateCompanyActivitySubcomponentImpl(
        CreateCompanyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CreateCompanyActivity arg0) {
      injectCreateCompanyActivity(arg0);
    }

    private CreateCompanyActivity injectCreateCompanyActivity(CreateCompanyActivity instance) {
      // CreateCompanyActivity gets the memoized factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * MessageActivity builder; MessageDetailActivity has its own below.
   */
  private final class MessageActivitySubcomponentBuilder
      extends MessageActivitySubcomponent.MessageActivitySubcomponentBuilder {
    private MessageActivity target;

    @Override
    public void seedInstance(MessageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public MessageActivitySubcomponent build() {
      if (target == null) {
        // Fails with MessageActivity's canonical name when no target was seeded.
        throw new IllegalStateException(
            MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }
  }

  /**
   * Stateless subcomponent; each instance handles one MessageActivity.
   */
  private final class MessageActivitySubcomponentImpl implements MessageActivitySubcomponent {
    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MessageActivity arg0) {
      injectMessageActivity(arg0);
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
      // Sets the shared ViewModel factory on MessageActivity.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * MessageDetailActivity builder, a separate map key from MessageActivity.
   */
  private final class MessageDetailActivitySubcomponentBuilder
      extends MessageDetailActivitySubcomponent.MessageDetailActivitySubcomponentBuilder {
    private MessageDetailActivity target;

    @Override
    public void seedInstance(MessageDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public MessageDetailActivitySubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException naming MessageDetailActivity when unseeded.
        throw new IllegalStateException(
            MessageDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageDetailActivitySubcomponentImpl(this);
    }
  }

  private final class MessageDetailActivitySubcomponentImpl
      implements MessageDetailActivitySubcomponent {
    private MessageDetailActivitySubcomponentImpl(
        MessageDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MessageDetailActivity arg0) {
      injectMessageDetailActivity(arg0);
    }

    private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
      // Only the ViewModel factory is injected.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * NewsActivity builder, one per dispatch.
   */
  private final class NewsActivitySubcomponentBuilder
      extends NewsActivitySubcomponent.NewsActivitySubcomponentBuilder {
    private NewsActivity target;

    @Override
    public void seedInstance(NewsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public NewsActivitySubcomponent build() {
      if (target == null) {
        // Message when unseeded: "com.beldalia.texnet.mvvm.view.activity.NewsActivity must be
        // set".
        throw new IllegalStateException(NewsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsActivitySubcomponentImpl(this);
    }
  }

  private final class NewsActivitySubcomponentImpl implements NewsActivitySubcomponent {
    private NewsActivitySubcomponentImpl(NewsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NewsActivity arg0) {
      injectNewsActivity(arg0);
    }

    private NewsActivity injectNewsActivity(NewsActivity instance) {
      // NewsActivity gets the same factory as every other activity.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * NewsDetailActivity builder; seed before build.
   */
  private final class NewsDetailActivitySubcomponentBuilder
      extends NewsDetailActivitySubcomponent.NewsDetailActivitySubcomponentBuilder {
    private NewsDetailActivity target;

    @Override
    public void seedInstance(NewsDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public NewsDetailActivitySubcomponent build() {
      if (target == null) {
        // Fails with NewsDetailActivity's canonical name plus " must be set".
        throw new IllegalStateException(
            NewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsDetailActivitySubcomponentImpl(this);
    }
  }

  private final class NewsDetailActivitySubcomponentImpl
      implements NewsDetailActivitySubcomponent {
    private NewsDetailActivitySubcomponentImpl(NewsDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NewsDetailActivity arg0) {
      injectNewsDetailActivity(arg0);
    }

    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      // Injects the memoized factory only.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * RegisterActivity builder.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder {
    private RegisterActivity target;

    @Override
    public void seedInstance(RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public RegisterActivitySubcomponent build() {
      if (target == null) {
        // Message when unseeded: "com.beldalia.texnet.mvvm.view.activity.RegisterActivity must be
        // set".
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }
  }

  private final class RegisterActivitySubcomponentImpl implements RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RegisterActivity arg0) {
      injectRegisterActivity(arg0);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // RegisterActivity receives only the shared ViewModel factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * FeedBackActivity builder, created fresh per request.
   */
  private final class FeedBackActivitySubcomponentBuilder
      extends FeedBackActivitySubcomponent.FeedBackActivitySubcomponentBuilder {
    private FeedBackActivity target;

    @Override
    public void seedInstance(FeedBackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public FeedBackActivitySubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException naming FeedBackActivity when the target is null.
        throw new IllegalStateException(FeedBackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedBackActivitySubcomponentImpl(this);
    }
  }

  private final class FeedBackActivitySubcomponentImpl implements FeedBackActivitySubcomponent {
    private FeedBackActivitySubcomponentImpl(FeedBackActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FeedBackActivity arg0) {
      injectFeedBackActivity(arg0);
    }

    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
      // Sets the ViewModel factory on FeedBackActivity.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AboutActivity builder; the same contract holds even for simple screens.
   */
  private final class AboutActivitySubcomponentBuilder
      extends AboutActivitySubcomponent.AboutActivitySubcomponentBuilder {
    private AboutActivity target;

    @Override
    public void seedInstance(AboutActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public AboutActivitySubcomponent build() {
      if (target == null) {
        // Message when unseeded: "com.beldalia.texnet.mvvm.view.activity.AboutActivity must be
        // set".
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutActivitySubcomponentImpl(this);
    }
  }

  private final class AboutActivitySubcomponentImpl implements AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // AboutActivity still receives the shared factory, like every activity here.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * EnquiryActivity builder; EnquiryInfo and EnquiryDetail have their own.
   */
  private final class EnquiryActivitySubcomponentBuilder
      extends EnquiryActivitySubcomponent.EnquiryActivitySubcomponentBuilder {
    private EnquiryActivity target;

    @Override
    public void seedInstance(EnquiryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public EnquiryActivitySubcomponent build() {
      if (target == null) {
        // Fails with EnquiryActivity's canonical name when unseeded.
        throw new IllegalStateException(EnquiryActivity.class.getCanonicalName() + " must be set");
      }
      return new EnquiryActivitySubcomponentImpl(this);
    }
  }

  private final class EnquiryActivitySubcomponentImpl implements EnquiryActivitySubcomponent {
    private EnquiryActivitySubcomponentImpl(EnquiryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EnquiryActivity arg0) {
      injectEnquiryActivity(arg0);
    }

    private EnquiryActivity injectEnquiryActivity(EnquiryActivity instance) {
      // Only the ViewModel factory is injected.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * EnquiryInfoActivity builder, one per injection.
   */
  private final class EnquiryInfoActivitySubcomponentBuilder
      extends EnquiryInfoActivitySubcomponent.EnquiryInfoActivitySubcomponentBuilder {
    private EnquiryInfoActivity target;

    @Override
    public void seedInstance(EnquiryInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public EnquiryInfoActivitySubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException naming EnquiryInfoActivity if seedInstance was skipped.
        throw new IllegalStateException(
            EnquiryInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new EnquiryInfoActivitySubcomponentImpl(this);
    }
  }

  private final class EnquiryInfoActivitySubcomponentImpl
      implements EnquiryInfoActivitySubcomponent {
    private EnquiryInfoActivitySubcomponentImpl(EnquiryInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EnquiryInfoActivity arg0) {
      injectEnquiryInfoActivity(arg0);
    }

    private EnquiryInfoActivity injectEnquiryInfoActivity(EnquiryInfoActivity instance) {
      // Injects the memoized ViewModel factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * EnquiryDetailActivity builder.
   */
  private final class EnquiryDetailActivitySubcomponentBuilder
      extends EnquiryDetailActivitySubcomponent.EnquiryDetailActivitySubcomponentBuilder {
    private EnquiryDetailActivity target;

    @Override
    public void seedInstance(EnquiryDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public EnquiryDetailActivitySubcomponent build() {
      if (target == null) {
        // Message when unseeded ends in "EnquiryDetailActivity must be set".
        throw new IllegalStateException(
            EnquiryDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new EnquiryDetailActivitySubcomponentImpl(this);
    }
  }

  private final class EnquiryDetailActivitySubcomponentImpl
      implements EnquiryDetailActivitySubcomponent {
    private EnquiryDetailActivitySubcomponentImpl(
        EnquiryDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EnquiryDetailActivity arg0) {
      injectEnquiryDetailActivity(arg0);
    }

    private EnquiryDetailActivity injectEnquiryDetailActivity(EnquiryDetailActivity instance) {
      // EnquiryDetailActivity receives the shared factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SmartMailDetailActivity builder, created per request by its provider.
   */
  private final class SmartMailDetailActivitySubcomponentBuilder
      extends SmartMailDetailActivitySubcomponent.SmartMailDetailActivitySubcomponentBuilder {
    private SmartMailDetailActivity target;

    @Override
    public void seedInstance(SmartMailDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public SmartMailDetailActivitySubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException naming SmartMailDetailActivity when no target is set.
        throw new IllegalStateException(
            SmartMailDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SmartMailDetailActivitySubcomponentImpl(this);
    }
  }

  private final class SmartMailDetailActivitySubcomponentImpl
      implements SmartMailDetailActivitySubcomponent {
    private SmartMailDetailActivitySubcomponentImpl(
        SmartMailDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SmartMailDetailActivity arg0) {
      injectSmartMailDetailActivity(arg0);
    }

    private SmartMailDetailActivity injectSmartMailDetailActivity(SmartMailDetailActivity instance) {
      // Sets only the ViewModel factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * ModifyPasswordActivity builder.
   */
  private final class ModifyPasswordActivitySubcomponentBuilder
      extends ModifyPasswordActivitySubcomponent.ModifyPasswordActivitySubcomponentBuilder {
    private ModifyPasswordActivity target;

    @Override
    public void seedInstance(ModifyPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public ModifyPasswordActivitySubcomponent build() {
      if (target == null) {
        // Message when unseeded ends in "ModifyPasswordActivity must be set".
        throw new IllegalStateException(
            ModifyPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifyPasswordActivitySubcomponentImpl(this);
    }
  }

  private final class ModifyPasswordActivitySubcomponentImpl
      implements ModifyPasswordActivitySubcomponent {
    private ModifyPasswordActivitySubcomponentImpl(
        ModifyPasswordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ModifyPasswordActivity arg0) {
      injectModifyPasswordActivity(arg0);
    }

    private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
      // ModifyPasswordActivity gets the memoized factory.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * CertificationActivity builder.
   */
  private final class CertificationActivitySubcomponentBuilder
      extends CertificationActivitySubcomponent.CertificationActivitySubcomponentBuilder {
    private CertificationActivity target;

    @Override
    public void seedInstance(CertificationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public CertificationActivitySubcomponent build() {
      if (target == null) {
        // Fails with CertificationActivity's canonical name when unseeded.
        throw new IllegalStateException(
            CertificationActivity.class.getCanonicalName() + " must be set");
      }
      return new CertificationActivitySubcomponentImpl(this);
    }
  }

  private final class CertificationActivitySubcomponentImpl
      implements CertificationActivitySubcomponent {
    private CertificationActivitySubcomponentImpl(
        CertificationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CertificationActivity arg0) {
      injectCertificationActivity(arg0);
    }

    private CertificationActivity injectCertificationActivity(CertificationActivity instance) {
      // Injects the shared factory, whose map includes CertificationViewModel.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * PrivacyActivity builder.
   */
  private final class PrivacyActivitySubcomponentBuilder
      extends PrivacyActivitySubcomponent.PrivacyActivitySubcomponentBuilder {
    private PrivacyActivity target;

    @Override
    public void seedInstance(PrivacyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public PrivacyActivitySubcomponent build() {
      if (target == null) {
        // Message when unseeded: "com.beldalia.texnet.mvvm.view.activity.PrivacyActivity must be
        // set".
        throw new IllegalStateException(PrivacyActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivacyActivitySubcomponentImpl(this);
    }
  }

  private final class PrivacyActivitySubcomponentImpl implements PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PrivacyActivity arg0) {
      injectPrivacyActivity(arg0);
    }

    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      // Only the ViewModel factory is set.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * ServiceAgreementActivity builder, the last entry in the activity map.
   */
  private final class ServiceAgreementActivitySubcomponentBuilder
      extends ServiceAgreementActivitySubcomponent.ServiceAgreementActivitySubcomponentBuilder {
    private ServiceAgreementActivity target;

    @Override
    public void seedInstance(ServiceAgreementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public ServiceAgreementActivitySubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException naming ServiceAgreementActivity when unseeded.
        throw new IllegalStateException(
            ServiceAgreementActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceAgreementActivitySubcomponentImpl(this);
    }
  }

  private final class ServiceAgreementActivitySubcomponentImpl
      implements ServiceAgreementActivitySubcomponent {
    private ServiceAgreementActivitySubcomponentImpl(
        ServiceAgreementActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ServiceAgreementActivity arg0) {
      injectServiceAgreementActivity(arg0);
    }

    private ServiceAgreementActivity injectServiceAgreementActivity(
        ServiceAgreementActivity instance) {
      // Same injection as every other activity subcomponent.
      AacBaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * HomeFragment builder, the first fragment builder. It follows the same seed-then-build contract
   * as the activity builders.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
    private HomeFragment target;

    @Override
    public void seedInstance(HomeFragment arg0) {
      // Rejects a null fragment with NullPointerException before storing it.
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public HomeFragmentSubcomponent build() {
      if (target == null) {
        // Message when unseeded: "com.beldalia.texnet.mvvm.view.fragment.HomeFragment must be
        // set".
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Stateless; it handles a single HomeFragment injection.
   */
  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Fragments go through BaseFragmentMembersInjector instead of the activity injector, but
      // they receive the same memoized factory instance.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * MineFragment builder.
   */
  private final class MineFragmentSubcomponentBuilder
      extends MineFragmentSubcomponent.MineFragmentSubcomponentBuilder {
    private MineFragment target;

    @Override
    public void seedInstance(MineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public MineFragmentSubcomponent build() {
      if (target == null) {
        // Fails with MineFragment's canonical name when no target was seeded.
        throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
      }
      return new MineFragmentSubcomponentImpl(this);
    }
  }

  private final class MineFragmentSubcomponentImpl implements MineFragmentSubcomponent {
    private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MineFragment arg0) {
      injectMineFragment(arg0);
    }

    private MineFragment injectMineFragment(MineFragment instance) {
      // MineFragment shares the ViewModel factory with the activities.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * StoreHomeFragment builder, created fresh per request.
   */
  private final class StoreHomeFragmentSubcomponentBuilder
      extends StoreHomeFragmentSubcomponent.StoreHomeFragmentSubcomponentBuilder {
    private StoreHomeFragment target;

    @Override
    public void seedInstance(StoreHomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public StoreHomeFragmentSubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException naming StoreHomeFragment when unseeded.
        throw new IllegalStateException(
            StoreHomeFragment.class.getCanonicalName() + " must be set");
      }
      return new StoreHomeFragmentSubcomponentImpl(this);
    }
  }

  private final class StoreHomeFragmentSubcomponentImpl implements StoreHomeFragmentSubcomponent {
    private StoreHomeFragmentSubcomponentImpl(StoreHomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(StoreHomeFragment arg0) {
      injectStoreHomeFragment(arg0);
    }

    private StoreHomeFragment injectStoreHomeFragment(StoreHomeFragment instance) {
      // Injects the shared factory through the fragment members injector.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AllProductFragment builder.
   */
  private final class AllProductFragmentSubcomponentBuilder
      extends AllProductFragmentSubcomponent.AllProductFragmentSubcomponentBuilder {
    private AllProductFragment target;

    @Override
    public void seedInstance(AllProductFragment arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public AllProductFragmentSubcomponent build() {
      if (target == null) {
        // Message when unseeded ends in "AllProductFragment must be set".
        throw new IllegalStateException(
            AllProductFragment.class.getCanonicalName() + " must be set");
      }
      return new AllProductFragmentSubcomponentImpl(this);
    }
  }

  private final class AllProductFragmentSubcomponentImpl
      implements AllProductFragmentSubcomponent {
    private AllProductFragmentSubcomponentImpl(AllProductFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AllProductFragment arg0) {
      injectAllProductFragment(arg0);
    }

    private AllProductFragment injectAllProductFragment(AllProductFragment instance) {
      // Only the ViewModel factory is set on AllProductFragment.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * ProductCategoryFragment builder.
   */
  private final class ProductCategoryFragmentSubcomponentBuilder
      extends ProductCategoryFragmentSubcomponent.ProductCategoryFragmentSubcomponentBuilder {
    private ProductCategoryFragment target;

    @Override
    public void seedInstance(ProductCategoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public ProductCategoryFragmentSubcomponent build() {
      if (target == null) {
        // Fails with ProductCategoryFragment's canonical name when unseeded.
        throw new IllegalStateException(
            ProductCategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductCategoryFragmentSubcomponentImpl(this);
    }
  }

  private final class ProductCategoryFragmentSubcomponentImpl
      implements ProductCategoryFragmentSubcomponent {
    private ProductCategoryFragmentSubcomponentImpl(
        ProductCategoryFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ProductCategoryFragment arg0) {
      injectProductCategoryFragment(arg0);
    }

    private ProductCategoryFragment injectProductCategoryFragment(ProductCategoryFragment instance) {
      // Same factory instance as every other fragment.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * MessageCenterFragment builder.
   */
  private final class MessageCenterFragmentSubcomponentBuilder
      extends MessageCenterFragmentSubcomponent.MessageCenterFragmentSubcomponentBuilder {
    private MessageCenterFragment target;

    @Override
    public void seedInstance(MessageCenterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public MessageCenterFragmentSubcomponent build() {
      if (target == null) {
        // Throws IllegalStateException naming MessageCenterFragment if seedInstance never ran.
        throw new IllegalStateException(
            MessageCenterFragment.class.getCanonicalName() + " must be set");
      }
      return new MessageCenterFragmentSubcomponentImpl(this);
    }
  }

  private final class MessageCenterFragmentSubcomponentImpl
      implements MessageCenterFragmentSubcomponent {
    private MessageCenterFragmentSubcomponentImpl(
        MessageCenterFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MessageCenterFragment arg0) {
      injectMessageCenterFragment(arg0);
    }

    private MessageCenterFragment injectMessageCenterFragment(MessageCenterFragment instance) {
      // MessageCenterFragment receives the memoized factory.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * InformationMarketFragment builder.
   */
  private final class InformationMarketFragmentSubcomponentBuilder
      extends InformationMarketFragmentSubcomponent.InformationMarketFragmentSubcomponentBuilder {
    private InformationMarketFragment target;

    @Override
    public void seedInstance(InformationMarketFragment arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public InformationMarketFragmentSubcomponent build() {
      if (target == null) {
        // Message when unseeded ends in "InformationMarketFragment must be set".
        throw new IllegalStateException(
            InformationMarketFragment.class.getCanonicalName() + " must be set");
      }
      return new InformationMarketFragmentSubcomponentImpl(this);
    }
  }

  private final class InformationMarketFragmentSubcomponentImpl
      implements InformationMarketFragmentSubcomponent {
    private InformationMarketFragmentSubcomponentImpl(
        InformationMarketFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(InformationMarketFragment arg0) {
      injectInformationMarketFragment(arg0);
    }

    private InformationMarketFragment injectInformationMarketFragment(
        InformationMarketFragment instance) {
      // Injects only the shared ViewModel factory.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * CommodityManagementFragment builder, keyed separately from the activity with the same prefix.
   */
  private final class CommodityManagementFragmentSubcomponentBuilder
      extends CommodityManagementFragmentSubcomponent.CommodityManagementFragmentSubcomponentBuilder {
    private CommodityManagementFragment target;

    @Override
    public void seedInstance(CommodityManagementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      this.target = arg0;
    }

    @Override
    public CommodityManagementFragmentSubcomponent build() {
      if (target == null) {
        // Fails with CommodityManagementFragment's canonical name when unseeded.
        throw new IllegalStateException(
            CommodityManagementFragment.class.getCanonicalName() + " must be set");
      }
      return new CommodityManagementFragmentSubcomponentImpl(this);
    }
  }

  private final class CommodityManagementFragmentSubcomponentImpl
      implements CommodityManagementFragmentSubcomponent {
    private CommodityManagementFragmentSubcomponentImpl(
        CommodityManagementFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CommodityManagementFragment arg0) {
      injectCommodityManagementFragment(arg0);
    }

    private CommodityManagementFragment injectCommodityManagementFragment(
        CommodityManagementFragment instance) {
      // Last subcomponent; like the others, it sets only the ViewModel factory.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Static nested class, unlike the subcomponent builders, because it runs before any
   * AppComponentImpl exists to enclose it.
   */
  private static final class AppComponentBuilderImpl implements AppComponent.AppComponentBuilder {
    private AppModule appModule;

    /**
     * Required: build() throws if this is still null.
     */
    private Application application;

    /**
     * The checks happen in build() rather than earlier: appModule is optional and gets a default,
     * while application is mandatory.
     */
    @Override
    public AppComponent build() {
      // When no AppModule was supplied, a default one is created so initialize never passes null
      // to the module-based factories.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        // The message reads "android.app.Application must be set".
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the constructor, which reads appModule and application in initialize.
      return new AppComponentImpl(this);
    }

    /**
     * Returns this so calls chain, as in builder().application(app).build().
     */
    @Override
    public AppComponent.AppComponentBuilder application(Application arg0) {
      setApplication(arg0);
      return this;
    }

    // Rejects null before storing the application instance
    public AppComponentBuilderImpl setApplication(Application arg0) {
      Preconditions.checkNotNull(arg0);
      this.application = arg0;
      return this;
    }
  }
}
