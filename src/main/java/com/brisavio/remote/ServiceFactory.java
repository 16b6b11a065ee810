/*
 * Holds process-wide network configuration in static fields and turns it into service objects. A
 * static init call stores the app settings and builds both authenticators from the ticket
 * provider. It also builds four shared OkHttp clients: two for Syrira services and two, with
 * 20-second timeouts, for Feingold services. createService wraps those clients and settings in
 * Syrira or Feingold parameter objects and picks a service class by ServiceType, asking
 * ExternalServices first. init must run before any instance method, because the parameter objects,
 * updateTicket and the configuration and install services all read the static fields it fills.
 */
package com.brisavio.remote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brisavio.messaging.CoachingEnrollmentService;
import com.brisavio.messaging.MessagingService;
import com.brisavio.remote.external.ExternalServices;
import com.brisavio.remote.services.AppInstallService;
import com.brisavio.remote.services.AskMdService;
import com.brisavio.remote.services.AuthorizationsService;
import com.brisavio.remote.services.ContentService;
import com.brisavio.remote.services.EligibilityService;
import com.brisavio.remote.services.EventsService;
import com.brisavio.remote.services.FeingoldService;
import com.brisavio.remote.services.FeingoldServiceParams;
import com.brisavio.remote.services.GreenDayService;
import com.brisavio.remote.services.HappyPathService;
import com.brisavio.remote.services.HealthProviderService;
import com.brisavio.remote.services.InsightWizardService;
import com.brisavio.remote.services.ItemsService;
import com.brisavio.remote.services.LanguageHeader;
import com.brisavio.remote.services.LogService;
import com.brisavio.remote.services.MarketService;
import com.brisavio.remote.services.MedicationDetailsService;
import com.brisavio.remote.services.ModalServiceImpl;
import com.brisavio.remote.services.OnboardingService;
import com.brisavio.remote.services.RealageService;
import com.brisavio.remote.services.ReportsService;
import com.brisavio.remote.services.SearchService;
import com.brisavio.remote.services.SensorsService;
import com.brisavio.remote.services.Service;
import com.brisavio.remote.services.SurveyService;
import com.brisavio.remote.services.TooltipServiceImpl;
import com.brisavio.remote.services.TrackerService;
import com.brisavio.remote.services.TranslationService;
import com.brisavio.remote.services.UserSettingsService;
import com.brisavio.remote.services.UsersService;
import com.syrira.phr.services.ClinicalInformationService;
import com.syrira.phr.services.PHRService;
import com.syrira.phr.services.ProviderService;
import com.syrira.realage.services.RealAgeService;
import com.syrira.realgreen.core.configuration.AppConfiguration;
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale;
import com.syrira.realgreen.core.configuration.network.ConfigurationService;
import com.syrira.reset.ResetPasswordService;
import com.syrira.services.SyriraAccessAuthenticator;
import com.syrira.services.SyriraServiceParams;
import com.syrira.sso.models.Ticket;
import com.syrira.sso.services.SSOService;
import com.syrira.sso.services.SSOTicketService;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Create and configure services for use.
 */
public class ServiceFactory
{
	/**
	 * Singleton created by getInstance; it holds no fields of its own, since all configuration is
	 * static.
	 */
	private static ServiceFactory instance = null;
	/**
	 * Plain Syrira client built in init: default timeouts, no interceptors, authenticated by
	 * syriraAccessAuthenticator.
	 */
	private static OkHttpClient syriRaOkClient;
	/**
	 * Syrira client with the cache interceptor followed by the gzip interceptor; only
	 * CLINICAL_INFORMATION_SYRIRA receives it, through syriraServiceParamsIncludingCache.
	 */
	private static OkHttpClient syriRaOkClientGzipCache;

	// For Ticket Provider
	public static TicketProvider ticketProvider;
	/**
	 * Both authenticators wrap the same ticketProvider and are rebuilt on every init call,
	 * together with the clients that hold them.
	 */
	private static FeingoldAccessAuthenticator feingoldAccessAuthenticator;
	private static SyriraAccessAuthenticator syriraAccessAuthenticator;

	// For use in feingold API requests
	private static String userAgent;
	private static String versionName;
	private static String instanceId;
	private static String deviceInfo;

	/**
	 * Feingold clients built with 20-second timeouts; the Gzip one adds the gzip request
	 * interceptor and goes into the gzipped Feingold params.
	 */
	private static OkHttpClient feingoldOkClient;
	private static OkHttpClient feingoldOkClientGzip;
	/**
	 * Optional and may be null; it is passed to every parameter object and to the configuration
	 * and install services.
	 */
	private static Interceptor flipperInterceptor;
	private static boolean gzip;
	private static HttpLoggingInterceptor.Level logLevel;
	private static RemoteErrorHandler remoteErrorHandler;
	private static AppConfiguration appConfiguration;
	private static SharedPreferences configSharedPreferences;
	private static String configurationServerEndpoint;
	/**
	 * Handed only to EligibilityService and ConfigurationService.
	 */
	private static String singleBasicAuthorization;
	private static LanguageHeader languageHeader;

	/**
	 * Builds a fresh client on every call. A null timeout leaves OkHttp's default for that
	 * timeout, and a null authenticator leaves OkHttp's default authenticator. Interceptors are
	 * added as application interceptors in a fixed order: the cache interceptor first, then the
	 * gzip one, so each request reaches the cache interceptor first. context is read only when
	 * cacheInterceptor is true and is passed on as given, even if null. Example:
	 * createHttpClient(20L, 20L, true, false, null, a) yields 20-second read and connect timeouts,
	 * one gzip interceptor and authenticator a.
	 */
	public static OkHttpClient createHttpClient(@Nullable Long readTimeoutSeconds, @Nullable Long connectionTimeoutSeconds,
			boolean gzip, boolean cacheInterceptor, @Nullable Context context, Authenticator authenticator)
	{
		OkHttpClient.Builder result = new OkHttpClient.Builder();

		if (readTimeoutSeconds != null)
		{
			result.readTimeout(readTimeoutSeconds, TimeUnit.SECONDS);
		}
		if (connectionTimeoutSeconds != null)
		{
			result.connectTimeout(connectionTimeoutSeconds, TimeUnit.SECONDS);
		}
		if (cacheInterceptor)
		{
			result.interceptors().add(new CacheInterceptor(context));
		}
		if (gzip)
		{
			result.interceptors().add(new GzipRequestInterceptor());
		}
		if (authenticator != null)
		{
			result.authenticator(authenticator);
		}
		return result.build();
	}
    /**
     * Shortcut for the full init with no app version (so versionName becomes null), gzip off and
     * BODY logging. The error handler, configuration endpoint and basic authorization are all
     * passed as null.
     */
    public static void init(AppConfiguration appConfiguration, TicketProvider ticketProvider, String userAgent, String instanceId,
                            String deviceInfo, SingleSessionListener listener, SharedPreferences configSharedPreferences, LanguageHeader languageHeader, @Nullable Interceptor flipperInterceptor) {
		init(appConfiguration, ticketProvider, userAgent, null, instanceId, deviceInfo, false, HttpLoggingInterceptor.Level.BODY, null, listener, null, null, configSharedPreferences, languageHeader, flipperInterceptor);
	}

    /**
     * Overwrites every static setting, so a second call replaces both authenticators and all four
     * clients. listener is cast to Application to get the context for the cache client. It must
     * therefore be the app's Application object; otherwise a ClassCastException is thrown after
     * most fields are already set.
     */
    public static void init(AppConfiguration appConfiguration, TicketProvider ticketProvider, String userAgent, String appVersion,
                            String instanceId, String deviceInfo, boolean gzip, HttpLoggingInterceptor.Level logLevel,
							RemoteErrorHandler remoteErrorHandler, SingleSessionListener listener, String configurationServerEndpoint, String singleBasicAuthorization,
                            SharedPreferences configSharedPreferences, LanguageHeader languageHeader, @Nullable Interceptor flipperInterceptor)
    {
            ServiceFactory.appConfiguration = appConfiguration;
		ServiceFactory.ticketProvider = ticketProvider;
		ServiceFactory.feingoldAccessAuthenticator = new FeingoldAccessAuthenticator(ticketProvider);
		ServiceFactory.syriraAccessAuthenticator = new SyriraAccessAuthenticator(ticketProvider);
            ServiceFactory.userAgent = userAgent;
            ServiceFactory.versionName = appVersion;
            ServiceFactory.instanceId = instanceId;
		ServiceFactory.gzip = gzip;
		ServiceFactory.logLevel = logLevel;
		ServiceFactory.deviceInfo = deviceInfo;
            ServiceFactory.remoteErrorHandler = remoteErrorHandler;
            ServiceFactory.configurationServerEndpoint = configurationServerEndpoint;
            ServiceFactory.singleBasicAuthorization = singleBasicAuthorization;
            ServiceFactory.configSharedPreferences = configSharedPreferences;
            ServiceFactory.languageHeader = languageHeader;
            ServiceFactory.flipperInterceptor = flipperInterceptor;

		// The session-logout listener is registered in a static slot on FeingoldService rather
		// than carried in the parameter objects.
		FeingoldService.setSingleSessionListener(listener);

		ServiceFactory.syriRaOkClient = createHttpClient(null, null, false, false, null, syriraAccessAuthenticator);
		// CacheInterceptor gets a non-null Context here, taken from the listener cast to
		// Application.
		ServiceFactory.syriRaOkClientGzipCache = createHttpClient(null, null, true, true, ((Application) listener).getApplicationContext(), syriraAccessAuthenticator);

		// Feingold clients get 20-second read and connect timeouts. Syrira clients keep
		// OkHttp's defaults.
		ServiceFactory.feingoldOkClient = createHttpClient(20L, 20L, false, false, null, feingoldAccessAuthenticator);
		ServiceFactory.feingoldOkClientGzip = createHttpClient(20L, 20L, true, false, null, feingoldAccessAuthenticator);
	}

	/**
	 * Lazily creates the single instance on the first call and returns that same instance
	 * afterwards; it does not run init, which must be called separately.
	 */
	public static ServiceFactory getInstance()
	{
		if (instance == null)
		{
			instance = new ServiceFactory();
		}
		return instance;
	}

	/**
	 * Wraps the two tokens in a new Ticket and hands it to the shared ticketProvider, the same
	 * object given to the authenticators and parameter objects. Other Ticket fields keep their
	 * defaults. Throws NullPointerException if init has not run, because ticketProvider is then
	 * null.
	 */
	public void updateTicket(String token, String refreshToken)
	{
		Ticket ticket = new Ticket();
		ticket.setAccessToken(token);
		ticket.setRefreshToken(refreshToken);
		ticketProvider.setTicket(ticket);
	}

	/**
	 * Builds a new service on every call; nothing is cached. Four parameter objects are first
	 * assembled from the static state. ExternalServices gets the first chance, with the plain
	 * Syrira and Feingold params, and a non-null answer wins even for types handled in the switch.
	 * Otherwise the switch picks the class: SSO gets SSOService over syriRaOkClient, and TRACKER
	 * gets TrackerService over feingoldOkClient. Types with no case, such as VOICE or
	 * APP_INSTALL_EVENT, throw IllegalArgumentException unless ExternalServices handled them.
	 */
	public Service createService(ServiceType serviceType)
	{
		Service result = null;

		SyriraServiceParams syriraServiceParams = new SyriraServiceParams(appConfiguration,
				configSharedPreferences, ticketProvider, syriRaOkClient, remoteErrorHandler, languageHeader, versionName, flipperInterceptor);
		SyriraServiceParams syriraServiceParamsIncludingCache = new SyriraServiceParams(appConfiguration,
				configSharedPreferences, ticketProvider, syriRaOkClientGzipCache, remoteErrorHandler, languageHeader, versionName, flipperInterceptor);
		// The two Feingold params differ only in gzip flag and client: false with
		// feingoldOkClient, and true with feingoldOkClientGzip.
		FeingoldServiceParams feingoldServiceParams = new FeingoldServiceParams(appConfiguration, configSharedPreferences, ticketProvider, userAgent, versionName,
				instanceId, deviceInfo, false, logLevel, remoteErrorHandler, feingoldOkClient, languageHeader, flipperInterceptor);
		FeingoldServiceParams feingoldServiceParamsGzipped = new FeingoldServiceParams(appConfiguration, configSharedPreferences, ticketProvider, userAgent, versionName,
				instanceId, deviceInfo, true, logLevel, remoteErrorHandler, feingoldOkClientGzip, languageHeader, flipperInterceptor);

		// First check if current service type is implemented in external module
		result = ExternalServices.createServiceIfPossible(serviceType, syriraServiceParams, feingoldServiceParams);
		if (result != null)
		{
			return result;
		}

		switch (serviceType)
		{
			case AUTHORIZATIONS:
				result = new AuthorizationsService(feingoldServiceParams);
				break;
			case CONTENT:
				result = new ContentService(syriraServiceParams);
				break;
			case EVENTS:
				result = new EventsService(feingoldServiceParams);
				break;
			case ITEMS:
				result = new ItemsService(feingoldServiceParams);
				break;
			case REPORTS:
				result = new ReportsService(feingoldServiceParams);
				break;
			case USERS:
				result = new UsersService(feingoldServiceParams);
				break;
			case SENSORS:
				result = new SensorsService(feingoldServiceParams);
				break;
			case LOG:
				result = new LogService(feingoldServiceParams);
				break;
			case SSO:
				result = new SSOService(syriraServiceParams);
				break;
			case SSO_TICKET:
				result = new SSOTicketService(syriraServiceParams);
				break;
			case ENROLLMENT:
				result = new CoachingEnrollmentService(syriraServiceParams);
				break;
			case MESSAGING:
				result = new MessagingService(syriraServiceParams);
				break;
			case REALAGE_SYRIRA:
				result = new RealAgeService(syriraServiceParams);
				break;
			case RESET_PASSWORD:
				result = new ResetPasswordService(syriraServiceParams);
				break;
			case PHR_SYRIRA:
				result = new PHRService(syriraServiceParams);
				break;
			case PROVIDER_SYRIRA:
				result = new ProviderService(syriraServiceParams);
				break;
			case CLINICAL_INFORMATION_SYRIRA:
				// The only case that uses the gzip-and-cache Syrira client.
				result = new ClinicalInformationService(syriraServiceParamsIncludingCache);
				break;
			case TRANSLATION:
				result = new TranslationService(syriraServiceParams);
				break;
			case TRACKER:
				result = new TrackerService(feingoldServiceParams);
				break;
			case REALAGE:
				result = new RealageService(feingoldServiceParams);
				break;
			case TOOLTIPS:
				result = new TooltipServiceImpl(feingoldServiceParams);
				break;
			case ELIGIBILITY:
				// The only service here that is given the single basic authorization value.
				result = new EligibilityService(feingoldServiceParams, singleBasicAuthorization);
				break;
			case MODAL:
				result = new ModalServiceImpl(feingoldServiceParams);
				break;
			case INSIGHT_WIZARD:
				result = new InsightWizardService(feingoldServiceParams);
				break;
			case SURVEY:
				result = new SurveyService(feingoldServiceParams);
				break;
			case GREEN_DAY:
				result = new GreenDayService(feingoldServiceParams);
				break;
			case MARKET:
				result = new MarketService(feingoldServiceParams);
				break;
			case SEARCH:
				result = new SearchService(syriraServiceParams);
				break;
			case EXTENDED_ONBOARDING:
				result = new OnboardingService(feingoldServiceParams);
				break;
			case MEDICATION_DETAILS_FEINGOLD:
				result = new MedicationDetailsService(feingoldServiceParams);
				break;
			case HEALTH_PROVIDER:
				result = new HealthProviderService(feingoldServiceParams);
				break;
			case ASK_MD:
				result = new AskMdService(feingoldServiceParams);
				break;
			case USER_SETTINGS:
				result = new UserSettingsService(feingoldServiceParams);
				break;
			case HAPPY_PATH:
				result = new HappyPathService(feingoldServiceParams);
				break;
			default:
				throw new IllegalArgumentException("Service type not implemented");
		}

		return result;
	}

	/**
	 * Builds its own client with default timeouts, no interceptors and no authenticator, so the
	 * ticket-based authenticators are not involved. It passes configurationServerEndpoint and
	 * singleBasicAuthorization, which are both null after the short init, and returns whatever
	 * setSupportedLocale returns.
	 */
	public ConfigurationService createConfigurationService(SupportedLocale supportedLocale)
	{
		OkHttpClient client = createHttpClient(null, null, false, false, null, null);
            return new ConfigurationService(client, configurationServerEndpoint, singleBasicAuthorization, flipperInterceptor).setSupportedLocale(supportedLocale);
	}

	/**
	 * Uses the same kind of bare client as the configuration service, built anew on every call;
	 * only userAgent and flipperInterceptor come from the static state.
	 */
	public AppInstallService createAppInstallService()
	{
            OkHttpClient client = createHttpClient(null, null, false, false, null, null);
            return new AppInstallService(client, userAgent, flipperInterceptor);
	}

	/**
	 * Keys for createService. Each constant carries a singleSessionEnabled flag, which is true by
	 * default through the no-argument constructor and false for EVENTS, RESET_PASSWORD and
	 * APP_INSTALL_EVENT.
	 */
	public enum ServiceType
	{
		VOICE,
		EVENTS(false),
		ITEMS,
		REPORTS,
		USERS,
		MESSAGING,
		SENSORS,
		LOG,
		SSO,
		SSO_TICKET,
		REALAGE_SYRIRA,
		RESET_PASSWORD(false),
		PHR_SYRIRA,
		CLINICAL_INFORMATION_SYRIRA,
		PROVIDER_SYRIRA,
		CONTENT,
		TOPICS,
		FOLLOW,
		TRACKER,
		GREEN_DAY,
		HEALTH_PROVIDER,
		SEARCH,
		ASK_MD,
		REALAGE,
		INSIGHT_WIZARD,
		MEDICATION_SYRIRA,
		MEDICATION_DETAILS_FEINGOLD,
		RX_CARD,
		THEME,
		EXTENDED_ONBOARDING,
		AUTHORIZATIONS,
		NOTIFICATION_CENTER,
		TOOLTIPS,
		MODAL,
		INCENTIVE_SYRIRA,
		REALAGE_PROGRAM,
		USER_SETTINGS,
		BENEFITS_HUB,
		ENROLLMENT,
		TRANSLATION,
		HAPPY_PATH,
		MARKET,
		SURVEY,
		INSURANCE_CARD,
		APP_INSTALL_EVENT(false),
		SHP,
		SECURE_IMAGE_SERVICE,
		AVATAR,
		ELIGIBILITY,
		HEALTHCARE_BENEFITS;

		private boolean singleSessionEnabled;

		ServiceType()
		{
			this(true);
		}

		ServiceType(boolean singleSessionEnabled)
		{
			this.singleSessionEnabled = singleSessionEnabled;
		}

		/**
		 * Exposed through this getter; createService itself does not consult the flag.
		 */
		public boolean isSingleSessionEnabled()
		{
			return singleSessionEnabled;
		}
	}
}
