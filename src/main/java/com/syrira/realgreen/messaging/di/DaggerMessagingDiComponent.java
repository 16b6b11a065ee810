/*
 * Wires the messaging feature's object graph from a MessagingDiModule handed to the Builder.
 * initialize creates, in dependency order, providers for the context, Realm configuration, offline
 * reader and writer, chat manager, notification displayer and coaching-home repository.
 * DoubleCheck wraps every one of these fields, so each hands out one shared instance for the life
 * of the component. The three plus methods create child components that read those shared
 * providers from this instance, and inject fills a RealMessagingFacade with the shared chat
 * manager.
 */
package com.syrira.realgreen.messaging.di;

import android.content.Context;

import com.brisavio.messaging.Sponsor;
import com.syrira.realgreen.messaging.MessagingPushes;
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader;
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReaderImpl_Factory;
import com.syrira.realgreen.messaging.data.offline.OfflineSourceWriter;
import com.syrira.realgreen.messaging.domain.ChatManager;
import com.syrira.realgreen.messaging.domain.ChatManagerImpl;
import com.syrira.realgreen.messaging.domain.ChatManagerImpl_Factory;
import com.syrira.realgreen.messaging.domain.analytics.AnalyticsModule;
import com.syrira.realgreen.messaging.domain.facade.RealMessagingFacade;
import com.syrira.realgreen.messaging.domain.facade.RealMessagingFacade_MembersInjector;
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayer;
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayerImpl;
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayerImpl_Factory;
import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomePresenter;
import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomeRepository;
import com.syrira.realgreen.messaging.screens.messages.persenter.MessagesPresenter;
import com.syrira.realgreen.messaging.screens.topics.TopicsPresenter;
import com.syrira.realgreen.messaging.screens.topics.di.TopicsDiModule;
import com.syrira.realgreen.messaging.screens.topics.di.TopicsSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessagingDiComponent implements MessagingDiComponent {
  // Each Provider field is assigned once in initialize and only read afterwards; the inner
  // subcomponent classes read them straight from the enclosing instance.
  private Provider<Context> provideContextProvider;

  private Provider<RealmConfiguration> provideRealmProvider;

  private Provider<OfflineSourceWriter> provideOfflineWriteSourceProvider;

  private Provider<OfflineSourceReader> bindOfflineReadSourceProvider;

  private Provider<ChatManager> bindChatManagerProvider;

  private Provider<MessagingNotificationDisplayer> bindNotificationDisplayerProvider;

  private Provider<CoachingHomeRepository> provideCoachingHomeRepositoryProvider;

  // Unscoped, so each get builds a new ChatManagerImpl; bindChatManagerProvider wraps it to keep a
  // single one.
  private Provider<ChatManagerImpl> chatManagerImplProvider;

  private Provider<MessagingNotificationDisplayerImpl> messagingNotificationDisplayerImplProvider;

  private DaggerMessagingDiComponent(MessagingDiModule messagingDiModuleParam) {

    initialize(messagingDiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new ChatManagerImpl on every call from the cached dependencies, so it is a different
  // object from the one bindChatManagerProvider gives the facade and MessagesPresenter.
  private ChatManagerImpl getChatManagerImpl() {
    return new ChatManagerImpl(provideContextProvider.get(), provideOfflineWriteSourceProvider.get(), bindOfflineReadSourceProvider.get(), provideRealmProvider.get());
  }

  private MessagingNotificationDisplayerImpl getMessagingNotificationDisplayerImpl() {
    return new MessagingNotificationDisplayerImpl(provideContextProvider.get(), bindOfflineReadSourceProvider.get());
  }

  // Order matters: each factory captures the provider objects passed to it at creation. The Realm
  // provider must therefore be set before the writer factory, and all four ChatManagerImpl inputs
  // before ChatManagerImpl_Factory.create, or a still-null field would be captured and fail on
  // first get.
  private void initialize(final MessagingDiModule messagingDiModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(MessagingDiModule_ProvideContextFactory.create(messagingDiModuleParam));
    this.provideRealmProvider = DoubleCheck.provider(MessagingDiModule_ProvideRealmFactory.create(messagingDiModuleParam));
    this.provideOfflineWriteSourceProvider = DoubleCheck.provider(MessagingDiModule_ProvideOfflineWriteSourceFactory.create(messagingDiModuleParam, provideRealmProvider));
    // The raw cast lets a provider of the implementation type fill a field typed by the reader
    // interface.
    this.bindOfflineReadSourceProvider = DoubleCheck.provider((Provider) OfflineSourceReaderImpl_Factory.create());
    this.chatManagerImplProvider = ChatManagerImpl_Factory.create(provideContextProvider, provideOfflineWriteSourceProvider, bindOfflineReadSourceProvider, provideRealmProvider);
    // DoubleCheck keeps the result of the first get, so every ChatManager consumer in this
    // component shares one instance.
    this.bindChatManagerProvider = DoubleCheck.provider((Provider) chatManagerImplProvider);
    this.messagingNotificationDisplayerImplProvider = MessagingNotificationDisplayerImpl_Factory.create(provideContextProvider, bindOfflineReadSourceProvider);
    this.bindNotificationDisplayerProvider = DoubleCheck.provider((Provider) messagingNotificationDisplayerImplProvider);
    this.provideCoachingHomeRepositoryProvider = DoubleCheck.provider(MessagingDiModule_ProvideCoachingHomeRepositoryFactory.create(messagingDiModuleParam));
  }

  @Override
  public void inject(RealMessagingFacade realMessagingFacade) {
    injectRealMessagingFacade(realMessagingFacade);
  }

  @Override
  public MessagingPushes getMessagingPushes() {
    // Each call returns a new MessagingPushes whose manager and displayer are freshly built and
    // not cached.
    return new MessagingPushes(getChatManagerImpl(), getMessagingNotificationDisplayerImpl());
  }

  @Override
  public MessagingActivitySubComponent plus(MessagingActivityDiModule messagingActivityDiModuleParam) {
    // A null module fails here with NullPointerException, before any subcomponent exists.
    Preconditions.checkNotNull(messagingActivityDiModuleParam);
    return new MessagingActivitySubComponentImpl(messagingActivityDiModuleParam);
  }

  @Override
  public CoachingHomeSubComponent plus(CoachingHomeDiModule coachingHomeDiModuleParam) {
    Preconditions.checkNotNull(coachingHomeDiModuleParam);
    return new CoachingHomeSubComponentImpl(coachingHomeDiModuleParam);
  }

  @Override
  public TopicsSubComponent plus(TopicsDiModule topicsDiModuleParam) {
    Preconditions.checkNotNull(topicsDiModuleParam);
    return new TopicsSubComponentImpl(topicsDiModuleParam);
  }

  // Sets the facade's chat manager to the component-wide instance; repeated calls assign the same
  // object again.
  private RealMessagingFacade injectRealMessagingFacade(RealMessagingFacade instance) {
    RealMessagingFacade_MembersInjector.injectChatManagerImpl(instance, bindChatManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessagingDiModule messagingDiModule;

    private Builder() {
    }

    public Builder messagingDiModule(MessagingDiModule messagingDiModule) {
      this.messagingDiModule = Preconditions.checkNotNull(messagingDiModule);
      return this;
    }

    /**
     * @deprecated An instance of this module is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      // Null is still rejected even though the module is then discarded.
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public MessagingDiComponent build() {
      // Throws IllegalStateException if messagingDiModule was never set, so no graph is built
      // without its root module.
      Preconditions.checkBuilderRequirement(messagingDiModule, MessagingDiModule.class);
      return new DaggerMessagingDiComponent(messagingDiModule);
    }
  }

  // The TopicsDiModule argument is ignored; every input comes from the parent's shared providers.
  private final class TopicsSubComponentImpl implements TopicsSubComponent {
    private TopicsSubComponentImpl(TopicsDiModule topicsDiModuleParam) {

    }

    @Override
    public TopicsPresenter getTopicsPresenter() {
      // Each call makes a new presenter, but the repository, writer and reader are the parent's
      // single cached instances.
      return new TopicsPresenter(provideCoachingHomeRepositoryProvider.get(), provideOfflineWriteSourceProvider.get(), bindOfflineReadSourceProvider.get());
    }
  }

  // Its module argument is ignored as well; only the parent's cached repository is used.
  private final class CoachingHomeSubComponentImpl implements CoachingHomeSubComponent {
    private CoachingHomeSubComponentImpl(CoachingHomeDiModule coachingHomeDiModuleParam) {

    }

    @Override
    public CoachingHomePresenter getCoachingHomePresenter() {
      return new CoachingHomePresenter(provideCoachingHomeRepositoryProvider.get());
    }
  }

  // Holds its own topic reference and sponsor, each cached per subcomponent instance. A new plus
  // call therefore starts with values from its new module, while the chat manager and displayer
  // stay shared with the parent.
  private final class MessagingActivitySubComponentImpl implements MessagingActivitySubComponent {
    private Provider<String> provideTopicReferenceProvider;

    private Provider<Sponsor> provideSponsorProvider;

    private MessagingActivitySubComponentImpl(MessagingActivityDiModule messagingActivityDiModuleParam) {

      initialize(messagingActivityDiModuleParam);
    }

    private void initialize(final MessagingActivityDiModule messagingActivityDiModuleParam) {
      this.provideTopicReferenceProvider = DoubleCheck.provider(MessagingActivityDiModule_ProvideTopicReferenceFactory.create(messagingActivityDiModuleParam));
      this.provideSponsorProvider = DoubleCheck.provider(MessagingActivityDiModule_ProvideSponsorFactory.create(messagingActivityDiModuleParam));
    }

    @Override
    public MessagesPresenter getMessagesPresenter() {
      // Topic and sponsor come from this subcomponent's cache, manager and displayer from the
      // parent's.
      return new MessagesPresenter(provideTopicReferenceProvider.get(), provideSponsorProvider.get(), bindChatManagerProvider.get(), bindNotificationDisplayerProvider.get());
    }
  }
}
