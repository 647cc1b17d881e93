/*
 * Multi-role holder: a kind code plus five untyped slots, where each constructor fills the slots
 * for one job and the methods cast them back to the types that job needs. The jobs shown include
 * an HTTP request builder (setUrl, setMethod, headers, tags, then buildRequest) and a Retrofit
 * builder that can be seeded from an existing Retrofit. Others are a lazily created and cached
 * ViewModel, a string queue restored from SharedPreferences, list-row view bindings, copies of an
 * image registry's component lists, and an event uploader. A method meant for another job misreads
 * the slots.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.ProfilePictureView;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import kotlin.Lazy;
import kotlin.Pair;
import bindings.Comparisons;
import bindings.ContentBinding;
import bindings.RefreshBinding;
import builders.EventBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import coil.fetch.Fetcher;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.ProductData;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.Transformer;
import factories.Factory;
import functions.InitialValueFunction;
import headers.HeadersBuilder;
import http.CacheControl;
import http.CallFactory;
import http.Headers;
import http.HttpUrl;
import http.HttpUrlBuilder;
import http.OkHttpClient;
import http.RequestBody;
import httputil.Util;
import image.uri.ResourceUriLoader;
import messages.MessageBuilder;
import methods.ActionBar;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import javax.inject.Provider;
import reflect.support.KotlinClass;
import reflect.support.Reflection;
import imageloadercore.ComponentRegistry;
import requests.Request;
import retrofit.BuiltInConverters;
import retrofit.BuiltInFactories;
import retrofit.CallAdapterFactory;
import retrofit.ConverterFactory;
import retrofit.Platform;
import retrofit.Retrofit;
import runnables.DispatchRunnable;
import schedulers.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import kotlin.text.StringsKt;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import transport.TransportRuntime;
import androidx.viewbinding.ViewBindings;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Lazy is served by getValue and isInitialized for the view-model roles, and Factory by get, which
 * builds a scheduler from five providers.
 */
public final class ServiceHolder implements Lazy, Factory {

    /**
     * Builds a kind 12 holder and loads its deque from the comma-separated string saved under
     * topic_operation_queue.
     */
    public static ServiceHolder restoreQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        ServiceHolder serviceHolder = new ServiceHolder(sharedPreferences, scheduledThreadPoolExecutor);
        // The deque itself is the lock, so the clear and the reload happen as one step for any
        // code that also locks on it.
        synchronized (serviceHolder.fourth) {
            ((ArrayDeque) serviceHolder.fourth).clear();
            String string = ((SharedPreferences) serviceHolder.first).getString((String) serviceHolder.second, "");
            // A stored value with no comma, such as "a", leaves the queue empty, and so does an
            // empty or missing value.
            if (!TextUtils.isEmpty(string) && string.contains((String) serviceHolder.third)) {
                // Limit -1 keeps trailing empty pieces, which the loop then drops: "a,,b," splits
                // into a, empty, b, empty, and the queue ends as a then b.
                String[] split = string.split((String) serviceHolder.third, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) serviceHolder.fourth).add(str);
                    }
                }
            }
        }
        return serviceHolder;
    }

    /**
     * Inflates the contact row without attaching it to parent and binds it into a kind 5 holder:
     * root, audio indicator, name, email, profile picture.
     */
    public static ServiceHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.contact_row, parent, false);
        // id tracks the view being looked up, so when a lookup returns null the exception names
        // that view; a missing email_address, for instance, is reported by its resource name.
        int id = R.id.audio_indicator;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.audio_indicator);
        if (imageView != null) {
            id = R.id.contact_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.contact_name);
            if (textView != null) {
                id = R.id.email_address;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.email_address);
                if (textView2 != null) {
                    id = R.id.profile_picture;
                    ProfilePictureView profilePictureView = (ProfilePictureView) ViewBindings.findChildViewById(view, R.id.profile_picture);
                    if (profilePictureView != null) {
                        return new ServiceHolder((LinearLayout) view, imageView, textView, textView2, profilePictureView, 5);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Appends a (factory, type) pair to the list in slot four; on a kind 11 holder that is the
     * copied fetcher-factory list, so the pair lands after the registry's own entries.
     */
    public void addConverter(Fetcher.Factory converter, Class<?> type) {
        ((ArrayList) this.fourth).add(new Pair(converter, type));
    }

    /**
     * Appends a (loader, type) pair to slot two, which a kind 11 holder fills with the copied
     * mapper list.
     */
    public void addCallAdapter(ResourceUriLoader loader, Class<?> type) {
        ((ArrayList) this.second).add(new Pair(loader, type));
    }

    /**
     * Assembles a request from the kind 13 slots (URL, method, header builder, body and tags), so
     * setUrl must have run first.
     */
    public Request buildRequest() {
        HttpUrl url = (HttpUrl) this.first;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) this.second;
        Headers builtHeaders = ((HeadersBuilder) this.third).build();
        RequestBody body = (RequestBody) this.fourth;
        // Tags are copied into a new unmodifiable LinkedHashMap, keeping insertion order, so
        // putTag calls after building do not reach the request; no tags gives the shared empty
        // map.
        Map tags = (LinkedHashMap) this.fifth;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter(tags, "<this>");
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return new Request(url, method, builtHeaders, body, immutableTags);
    }

    /**
     * A base URL in slot two is required; a missing call factory becomes a new OkHttpClient and a
     * missing executor becomes the platform callback executor.
     */
    public Retrofit buildRetrofit() {
        if (((HttpUrl) this.second) == null) {
            throw new IllegalStateException("Base URL required.");
        }
        CallFactory callFactory = (CallFactory) this.first;
        if (callFactory == null) {
            callFactory = new OkHttpClient();
        }
        Executor executor = (Executor) this.fifth;
        if (executor == null) {
            executor = Platform.callbackExecutor;
        }
        BuiltInFactories builtInFactories = Platform.builtInFactories;
        // Call adapters are ordered user-added first, then the platform defaults for the chosen
        // executor.
        ArrayList callAdapterFactories = new ArrayList((ArrayList) this.fourth);
        List defaultCallAdapterFactories = builtInFactories.defaultCallAdapterFactories(executor);
        callAdapterFactories.addAll(defaultCallAdapterFactories);
        List defaultConverterFactories = builtInFactories.defaultConverterFactories();
        int size = defaultConverterFactories.size();
        // Converters are ordered built-in first, then user-added, then defaults, in an exactly
        // sized list: two user converters and one default give capacity 4 as [built-in, u1, u2,
        // d1].
        ArrayList converterFactories = new ArrayList((((ArrayList) this.third).size() + 1) + size);
        converterFactories.add(new BuiltInConverters(0));
        converterFactories.addAll((ArrayList) this.third);
        converterFactories.addAll(defaultConverterFactories);
        // Both default counts go to Retrofit, which is what the constructor taking a Retrofit uses
        // to strip the defaults back out.
        return new Retrofit(callFactory, (HttpUrl) this.second, Collections.unmodifiableList(converterFactories), size, Collections.unmodifiableList(callAdapterFactories), defaultCallAdapterFactories.size(), executor);
    }

    /**
     * An empty CacheControl string removes the Cache-Control header; otherwise the value replaces
     * any existing one through addHeader.
     */
    public void setCacheControl(CacheControl cacheControl) {
        Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
        String value = cacheControl.toString();
        if (value.length() == 0) {
            ((HeadersBuilder) this.third).removeAll("Cache-Control");
        } else {
            addHeader("Cache-Control", value);
        }
    }

    /**
     * Sets rather than appends: the name and value are validated, all existing headers with that
     * name are removed, then one is added.
     */
    public void addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        HeadersBuilder builder = (HeadersBuilder) this.third;
        builder.getClass();
        Comparisons.checkName(name);
        Comparisons.checkValue(value, name);
        builder.removeAll(name);
        builder.addLenient(name, value);
    }

    /**
     * Resolves all five slots on every call and builds a new DefaultScheduler each time. Nothing
     * is cached.
     */
    @Override
    public Object get() {
        // The slots must hold Providers in this order: executor, backend registry, work scheduler,
        // event store, synchronization guard.
        Executor executor = (Executor) ((Provider) this.first).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((Provider) this.second).get();
        WorkScheduler workScheduler = (WorkScheduler) ((Provider) this.third).get();
        EventStore eventStore = (EventStore) ((Provider) this.fourth).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) this.fifth).get();
        return new DefaultScheduler(executor, backendRegistry, workScheduler, eventStore, guard);
    }

    /**
     * Returns the view model cached in slot five, creating it on the first call through a
     * ViewModelProvider; the two branches differ in which slots supply the store, factory and
     * extras and in how the key is formed.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                ViewModel viewModel = (ViewModel) this.fifth;
                if (viewModel != null) {
                    return viewModel;
                }
                // Kind 0: slot four yields the factory and slot three the store, with empty
                // creation extras. The key is the class name, a dash and the string from slot one,
                // so a class p.Vm with key "7" is stored under "p.Vm-7".
                androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) ((ViewModelFactorySupplier) this.fourth).invoke();
                ViewModelStore store = (ViewModelStore) ((ViewModelStoreSupplier) this.third).invoke();
                kotlin.reflect.KClass modelClass = (kotlin.reflect.KClass) this.second;
                Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
                String key = javaClass.getName() + "-" + (String) ((kotlin.jvm.functions.Function0) this.first).invoke();
                androidx.lifecycle.viewmodel.CreationExtras.Empty defaultExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModelProvider contentBinding = new androidx.lifecycle.ViewModelProvider(store, factory, defaultExtras);
                ViewModel created = contentBinding.get(key, javaClass);
                // Caching in slot five makes later calls skip the provider, and it is what
                // isInitialized reports.
                this.fifth = created;
                return created;
            default:
                // Any other kind: slot three yields the store, slot one the factory and slot four
                // the creation extras, each null-checked before use.
                ViewModel cachedViewModel = (ViewModel) this.fifth;
                if (cachedViewModel != null) {
                    return cachedViewModel;
                }
                ViewModelStore viewModelStore = (ViewModelStore) ((kotlin.jvm.functions.Function0) this.third).invoke();
                androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) ((kotlin.jvm.functions.Function0) this.first).invoke();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = (androidx.lifecycle.viewmodel.CreationExtras) ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                androidx.lifecycle.ViewModelProvider contentBinding2 = new androidx.lifecycle.ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
                kotlin.reflect.KClass viewModelClass = (kotlin.reflect.KClass) this.second;
                String qualifiedName = viewModelClass.getQualifiedName();
                // Classes without a qualified name are rejected; others use the default-key prefix
                // plus the qualified name, so p.Vm maps to
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:p.Vm".
                if (qualifiedName != null) {
                    ViewModel created2 = contentBinding2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass));
                    this.fifth = created2;
                    return created2;
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
        }
    }

    /**
     * True once getValue has created and cached the view model in slot five.
     */
    @Override
    public boolean isInitialized() {
        return this.fifth != null;
    }

    /**
     * Method and body are validated together and stored in slots two and four only when both
     * checks pass.
     */
    public void setMethod(String method, RequestBody body) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        // POST, PUT, PATCH, PROPPATCH and REPORT need a body, so setMethod("POST", null) throws
        // "method POST must have a request body."; other methods may omit it.
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(MessageBuilder.join("method ", method, " must have a request body.").toString());
            }
        } else if (!ActionBar.permitsRequestBody(method)) {
            throw new IllegalArgumentException(MessageBuilder.join("method ", method, " must not have a request body.").toString());
        }
        this.second = method;
        this.fourth = body;
    }

    /**
     * Turns one event into an internal record and hands it to the runtime's scheduler executor;
     * the slots hold the transport context, name, encoding, transformer and runtime.
     */
    public void enqueueUpload(Event attachment, TransportScheduleCallback listener) {
        TransportContext transportContext = (TransportContext) this.first;
        String transportName = (String) this.second;
        Transformer transformer = (Transformer) this.fourth;
        // Only the transformer is checked here; it converts the event payload into the bytes that
        // are wrapped with the encoding from slot three.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = (Encoding) this.third;
        TransportRuntime runtime = (TransportRuntime) this.fifth;
        // withPriority derives the context used for this event from slot one and the event's
        // priority.
        TransportContext prioritizedContext = transportContext.withPriority(attachment.getPriority());
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.metadata = new HashMap();
        // Both timestamps come from the runtime's clocks at enqueue time, not from the event.
        eventBuilder.eventMillis = runtime.eventClock.getTime();
        eventBuilder.uptimeMillis = runtime.uptimeClock.getTime();
        eventBuilder.transportName = transportName;
        eventBuilder.payload = new EncodedPayload(encoding, (byte[]) transformer.apply(attachment.getPayload()));
        eventBuilder.code = null;
        ProductData productData = attachment.getProductData();
        if (productData != null) {
            eventBuilder.productId = productData.getProductId();
        }
        EventInternal event = eventBuilder.build();
        // The cast requires runtime.scheduler to be a DefaultScheduler, and dispatch is submitted
        // to that scheduler's executor with the prioritized context and listener.
        DefaultScheduler defaultScheduler = (DefaultScheduler) runtime.scheduler;
        defaultScheduler.getClass();
        DispatchRunnable dispatch = new DispatchRunnable(defaultScheduler, prioritizedContext, listener, event, 2);
        defaultScheduler.executor.execute(dispatch);
    }

    /**
     * Stores a tag keyed by its class in slot five, the map that buildRequest copies; a null value
     * removes the tag for that type.
     */
    public void putTag(Class<?> type, Object value) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (value == null) {
            ((LinkedHashMap) this.fifth).remove(type);
            return;
        }
        if (((LinkedHashMap) this.fifth).isEmpty()) {
            this.fifth = new LinkedHashMap();
        }
        Map tags = (LinkedHashMap) this.fifth;
        // Class.cast throws ClassCastException when value is not an instance of type, so each
        // stored tag matches its key.
        Object tag = type.cast(value);
        Intrinsics.checkNotNull(tag);
        tags.put(type, tag);
    }

    public void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.startsWith(url, "ws:", true)) {
            String substring = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            url = "http:".concat(substring);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            String substring2 = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            url = "https:".concat(substring2);
        }
        Intrinsics.checkNotNullParameter(url, "<this>");
        HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
        urlBuilder.parse(null, url);
        this.first = urlBuilder.build();
    }

    // Selects which of the roles above this holder plays.
    public final int kind;
    /**
     * The five slots. Their types depend on the constructor used and methods cast them, so reading
     * a slot that holds another role's object throws ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ServiceHolder(ViewGroup parent, Object viewBinding, Object interactor, Object router, Object builder, Object listener, int i) {
        this.kind = i;
        this.first = viewBinding;
        this.second = interactor;
        this.third = router;
        this.fourth = builder;
        this.fifth = listener;
    }

    /**
     * Kind 14: the views of one assignment row (row root, deadline, indicator, subtitle, title) in
     * slots one to five.
     */
    public ServiceHolder(View root, Object deadline, Object indicator, Object subtitle, Object title) {
        this.kind = 14;
        this.first = root;
        this.second = deadline;
        this.third = indicator;
        this.fourth = subtitle;
        this.fifth = title;
    }

    /**
     * Kind 13 with all five slots null, unlike ServiceHolder(13), which also sets the method,
     * header builder and tag map.
     */
    public ServiceHolder(boolean enabled) {
        this.kind = 13;
    }

    /**
     * Seeds a Retrofit builder from an existing Retrofit, copying only the user-added factories
     * back out so buildRetrofit can add the built-in and default ones again without duplicates.
     */
    public ServiceHolder(Retrofit configuration) {
        this.kind = 6;
        this.third = new ArrayList();
        this.fourth = new ArrayList();
        this.first = (CallFactory) configuration.callFactory;
        this.second = (HttpUrl) configuration.baseUrl;
        List list = configuration.converterFactories;
        // Index 0 is the built-in converter and the last defaultConverterFactoriesSize entries are
        // defaults; for [built-in, u1, u2, d1] with one default, size is 3 and indexes 1 and 2 are
        // copied.
        int size = list.size() - configuration.defaultConverterFactoriesSize;
        for (int i = 1; i < size; i++) {
            ((ArrayList) this.third).add((ConverterFactory) list.get(i));
        }
        List list2 = (List) configuration.callAdapterFactories;
        // User-added call adapters come first, so the leading size-minus-defaults entries are
        // copied.
        int size2 = list2.size() - configuration.defaultCallAdapterFactoriesSize;
        for (int i2 = 0; i2 < size2; i2++) {
            ((ArrayList) this.fourth).add((CallAdapterFactory) list2.get(i2));
        }
        this.fifth = (Executor) configuration.callbackExecutor;
    }

    /**
     * Kind 11: copies each registry list into a new mutable list, so additions made through slots
     * two and four leave the registry untouched.
     */
    public ServiceHolder(ComponentRegistry settings) {
        this.kind = 11;
        this.first = CollectionsKt.toMutableList((Collection) settings.registry.getInterceptors());
        this.second = CollectionsKt.toMutableList((Collection) settings.registry.getMappers());
        this.third = CollectionsKt.toMutableList((Collection) settings.registry.getKeyers());
        this.fourth = CollectionsKt.toMutableList((Collection) settings.registry.getFetcherFactories());
        this.fifth = CollectionsKt.toMutableList((Collection) settings.registry.getDecoderFactories());
    }

    /**
     * Stores five objects in slot order under the given kind; inflate uses it with kind 5 for the
     * contact row.
     */
    public ServiceHolder(Object modelClass, Object viewModelStore, Object viewModelFactory, Object creationExtras, Object defaultArgs, int i) {
        this.kind = i;
        this.first = modelClass;
        this.second = viewModelStore;
        this.third = viewModelFactory;
        this.fourth = creationExtras;
        this.fifth = defaultArgs;
    }

    /**
     * Kind 13 starts a request builder with method GET, an empty tag map and a header builder,
     * with URL and body still null. Any other kind gets empty converter and call-adapter lists in
     * slots three and four, the shape buildRetrofit reads.
     */
    public ServiceHolder(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                this.fifth = new LinkedHashMap();
                this.second = "GET";
                this.third = new HeadersBuilder(3);
                return;
            default:
                this.third = new ArrayList();
                this.fourth = new ArrayList();
                return;
        }
    }

    /**
     * Kind 9 for getValue's non-zero branch: slot three is invoked for the store, slot one for the
     * factory and slot four for the creation extras, and slot two gives the class.
     */
    public ServiceHolder(kotlin.reflect.KClass vmClass, kotlin.jvm.functions.Function0 initialArgumentsProvider, kotlin.jvm.functions.Function0 viewModelStoreOwner, kotlin.jvm.functions.Function0 factoryPromise) {
        this.kind = 9;
        this.second = vmClass;
        this.third = initialArgumentsProvider;
        this.first = viewModelStoreOwner;
        this.fourth = factoryPromise;
    }

    /**
     * Kind 0 for getValue's first branch: slot one supplies the key suffix, two the class, three
     * the store and four the factory.
     */
    public ServiceHolder(kotlin.jvm.functions.Function0 keyProvider, kotlin.reflect.KClass vmClass, ViewModelStoreSupplier modelStoreSupplier, ViewModelFactorySupplier factoryProducer) {
        this.kind = 0;
        this.first = keyProvider;
        this.second = vmClass;
        this.third = modelStoreSupplier;
        this.fourth = factoryProducer;
    }

    /**
     * Kind 12: slot one holds the preferences, two the storage key, three the separator, four the
     * in-memory deque and five the executor.
     */
    public ServiceHolder(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor executor) {
        this.kind = 12;
        this.fourth = new ArrayDeque();
        this.first = sharedPreferences;
        this.second = "topic_operation_queue";
        this.third = ",";
        this.fifth = executor;
    }

    /**
     * Kind 10. The battery-charging, battery-not-low, network and storage-not-low trackers are
     * built on the application context. Slot one keeps the context as passed in.
     */
    public ServiceHolder(Context context, TaskExecutor taskExecutor) {
        this.kind = 10;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        BatteryChargingTracker firstTracker = new BatteryChargingTracker(applicationContext, taskExecutor);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        BatteryNotLowTracker secondTracker = new BatteryNotLowTracker(applicationContext2, taskExecutor);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        String tag = Logger.tagWithPrefix("NetworkStateTracker");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        // The network tracker comes from a factory function and is held as Object, unlike the
        // three trackers built directly.
        Object networkTracker = NetworkStateTrackerKt.NetworkStateTracker(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        StorageNotLowTracker thirdTracker = new StorageNotLowTracker(applicationContext4, taskExecutor);
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        // Slot order is the context, the charging tracker, the battery-not-low tracker, the
        // network tracker, then the storage-not-low tracker.
        this.first = context;
        this.second = firstTracker;
        this.third = secondTracker;
        this.fourth = networkTracker;
        this.fifth = thirdTracker;
    }
}
