/*
 * Wraps one object and lets it answer whichever callback, factory or store interface that object
 * needs: the final int kind names the role and payload holds the object, which each method casts
 * back to the type it expects. Constructors fix kind, either passed in or chosen by argument type,
 * e.g. 3 for a thread factory, 13 for a provider client, 14 for a ContentInfo. Methods shared by
 * several roles branch on kind; the rest assume one payload type, so a mismatched call throws
 * ClassCastException. REST callbacks turn responses into view updates on the payload fragment, and
 * the pool methods share an ArrayDeque locked on itself.
 */
package app.holder;

import accessibility.ViewCommand;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.PageAwareAccessibilityProvider;
import androidx.viewpager2.widget.ViewPager2;

import cache.CacheConfig;
import cache.CacheInstance;
import cache.CacheStore;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.tornevo.core.adapter.DailyAdapter;
import com.tornevo.core.fragment.CaListFragment;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.DailyFragment;
import com.tornevo.core.fragment.FragmentHolder;
import com.tornevo.core.fragment.HomeTabFragment;
import com.tornevo.core.fragment.PleaseWaitFragment;
import com.tornevo.core.fragment.ProfileFragment;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.PrefsManager;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import compat.ContentInfoSource;

import config.Settings;

import content.ContextHelper;

import databinding.HomeTabBinding;

import factory.InstanceFactory;

import flow.Stream;

import fonts.ContentQuery;

import http.HttpResponse;

import httpload.UrlLoader;

import inputcontent.PlatformInputContent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import legacyinput.LegacyInputContent;

import loading.CompanionStep;
import loading.FreshLoadTask;
import loading.LoadSession;
import loading.LoadStep;
import loading.NetworkLoadTask;
import loading.Startable;
import loading.StepsCallback;

import logging.DebugLog;

import memo.BoundedCache;

import modelload.AssetFetcherFactory;
import modelload.AssetLoader;
import modelload.ChainedLoader;
import modelload.ContextLoader;
import modelload.DataLoader;
import modelload.LoaderFactory;
import modelload.LoaderRegistry;
import modelload.UriFetcherFactory;

import pdfsource.PdfSource;

import pool.PoolItem;

import requests.RequestFragment;
import requests.RequestTreeNode;

import rest.ApiCall;
import rest.ApiResponse;
import rest.ResponseCallback;

import result.ResultCallback;
import result.ResultData;

import store.SingleValueStore;
import store.ValueStore;

import tasks.TaskHolder;

import threads.WorkerThreadFactory;

import transform.UpdateTransform;

import work.Task;
import work.TaskGroup;

public final class TaggedHolder implements Startable, InstanceFactory, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, PdfSource, ContentInfoSource, ContentQuery, RequestTreeNode, ValueStore, ViewCommand, ResultCallback, ResponseCallback, ValueEventListener {

    /**
     * Static slot for one shared holder; nothing in this class assigns it, so it reads null until
     * other code sets it.
     */
    public static TaggedHolder sharedInstance;
    /**
     * Role tag fixed at construction; the same number means different things per method, e.g.
     * build treats any kind other than 7, 8 or 9 as a BoundedCache holder, while onResponse treats
     * anything outside 24 to 27 as a PleaseWaitFragment.
     */
    public final int kind;
    /**
     * The wrapped object, whose real type depends on kind. It can be null: the (int, boolean)
     * constructor leaves it unset, and the content-provider constructor stores whatever acquire
     * returns, which is null when no provider matches; close and queryContent check for that.
     */
    public Object payload;

    /**
     * Leaves payload null, so only methods that don't read payload can be used until other code
     * assigns it.
     */
    public TaggedHolder(int kind, boolean dummy) {
        this.kind = kind;
    }

    /**
     * Kind 16 holder around a platform CollectionItemInfo giving a cell's starting row and column,
     * how many rows and columns it spans, and its heading and selected flags; the two-argument
     * constructor takes payload first and kind second.
     */
    public static TaggedHolder ofCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new TaggedHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 16);
    }

    /**
     * Kind 14 only: reads the source value straight from the wrapped ContentInfo.
     */
    @Override
    public int getSource() {
        return ((ContentInfo) payload).getSource();
    }

    /**
     * Runs a two-task group for the LoadSession in payload: a load task chosen by the session
     * mode, then a CompanionStep for the same target and mode. The chosen task object is used
     * twice: its task field joins the group, and the object itself, as a LoadStep, goes to
     * StepsCallback together with the companion step and this holder.
     */
    @Override
    public void execute() {
        TaskHolder loadRequest;
        LoadStep networkStep;

        LoadSession session = (LoadSession) payload;

        // FRESH uses the fresh load task, every other mode the network one.
        if (session.mode != LoadSession.Mode.FRESH) {
            // Every non-FRESH mode is passed through to the network task; the fresh task below is
            // built without a mode because only FRESH reaches it.
            NetworkLoadTask networkLoadTask = new NetworkLoadTask(session, session.target, session.mode);
            loadRequest = networkLoadTask;
            networkStep = networkLoadTask;
        } else {
            FreshLoadTask freshLoadTask = new FreshLoadTask(session, session.target);
            loadRequest = freshLoadTask;
            networkStep = freshLoadTask;
        }

        CompanionStep cacheStep = new CompanionStep(session, session.target, session.mode);
        TaskGroup chain = new TaskGroup();
        // Added in this order: load task first, companion step second.
        chain.add(loadRequest.task);
        chain.add(cacheStep.task);
        StepsCallback callback = new StepsCallback(this, networkStep, cacheStep);
        // Set before runGroup, so the callback is in place when the group starts.
        chain.setCallback(callback);
        Task.runGroup(chain);
    }

    /**
     * Picks the loader by kind: 7 wraps the AssetManager payload in an AssetLoader that also
     * receives this holder, which implements AssetFetcherFactory; 8 builds a ContextLoader from
     * the Context payload; 9 gives a ChainedLoader around this holder; every other kind casts
     * payload to BoundedCache for a UrlLoader, matching kind 10 from the int constructor. The
     * registry argument is not consulted.
     */
    @Override
    public DataLoader build(LoaderRegistry ignored) {
        if (kind == 7) {
            AssetManager assetManager = (AssetManager) payload;
            return new AssetLoader(0, assetManager, this);
        } else if (kind == 8) {
            Context ctx = (Context) payload;
            return new ContextLoader(ctx, 0);
        } else if (kind == 9) {
            return new ChainedLoader(this);
        } else {
            return new UrlLoader((BoundedCache) payload);
        }
    }

    /**
     * Kind 14 only: returns the ClipData held by the wrapped ContentInfo.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) payload).getClip();
    }

    /**
     * Kind 13: releases the provider client acquired in the (Context, Uri) constructor; a null
     * payload, left when no provider matched, is skipped.
     */
    @Override
    public void close() {
        if (payload != null) {
            ((ContentProviderClient) payload).release();
        }
    }

    /**
     * Builds a new CacheInstance on every call from the store and settings carried by the
     * CacheConfig payload; both fields are cast, so a CacheConfig holding other types fails here.
     */
    @Override
    public Object create() {
        CacheConfig pair = (CacheConfig) payload;
        return new CacheInstance((CacheStore) pair.store, (Settings) pair.settings);
    }

    /**
     * Kind 20 treats payload as a DrawerLayout and view as the drawer; every other kind treats
     * view as a ViewPager2 and steps back one page. Returns the drawer branch's outcome, or true
     * from the pager branch.
     */
    @Override
    public boolean onBackClicked(View view) {
        if (kind == 20) {
            DrawerLayout drawerLayout = (DrawerLayout) payload;
            boolean opened = false;

            // A drawer is closed only when it is open and not locked open; e.g. an open drawer
            // with LOCK_MODE_LOCKED_OPEN stays open and the method returns false, as it does for a
            // drawer that is already closed.
            if (drawerLayout.isDrawerOpen(view)) {
                int lockMode = drawerLayout.getDrawerLockMode(view);
                if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerLayout.closeDrawer(view);
                    opened = true;
                }
            }
            return opened;
        } else {
            // The target index comes from the view passed in, but the move is applied to the pager
            // held by the PageAwareAccessibilityProvider payload; e.g. current item 3 gives index
            // 2, requested with smooth scrolling.
            ViewPager2 originalViewPager = (ViewPager2) view;
            int newIndex = originalViewPager.getCurrentItem() - 1;
            PageAwareAccessibilityProvider provider = (PageAwareAccessibilityProvider) payload;
            ViewPager2 vp = provider.viewPager;
            // The page changes only while user input is enabled on that pager; the method returns
            // true either way.
            if (vp.isUserInputEnabled()) {
                vp.setCurrentItemInternal(newIndex, true);
            }
            return true;
        }
    }

    /**
     * Wraps the block in an UpdateTransform and lets the SingleValueStore payload apply it with
     * the caller's continuation; the store's result is returned unchanged.
     */
    @Override
    public Object runSuspend(Function2 block, Continuation continuation) {
        UpdateTransform wrappedBlock = new UpdateTransform(block, null);
        return ((SingleValueStore) payload).applyUpdate(wrappedBlock, continuation);
    }

    /**
     * Kinds other than 21 pass the result to the billing activity payload's zza; kind 21 routes it
     * to the fragment that launched the pending request.
     */
    @Override
    public void onResult(Object argument) {
        if (kind != 21) {
            ((ProxyBillingActivityV2) payload).zza((ResultData) argument);
            return;
        }

        ResultData activityResult = (ResultData) argument;
        FragmentManager fragmentManager = (FragmentManager) payload;
        // pollLast removes the most recently launched record whether or not its fragment is still
        // found, so each result consumes one record.
        FragmentManager.LaunchedFragmentInfo pending = fragmentManager.mLaunchedFragments.pollLast();

        // With an empty deque, or a fragment no longer in the store, the result is dropped without
        // notice.
        if (pending != null) {
            String fragId = pending.mWho;
            Fragment targetFragment = fragmentManager.mFragmentStore.findFragmentByWho(fragId);
            if (targetFragment != null) {
                int resultCode = activityResult.resultCode;
                // Delivers the request code stored at launch together with the returned result
                // code and data.
                targetFragment.onActivityResult(pending.mRequestCode, resultCode, activityResult.data);
            }
        }
    }

    /**
     * Kind 13: queries the provider client with the fixed selection "query = ?", whose single
     * placeholder is filled from selectionArgs; no sort order or cancellation signal is passed.
     * Returns null when the client is null or the call throws RemoteException, so callers must
     * handle a null cursor.
     */
    @Override
    public Cursor queryContent(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) payload;
        if (client != null) {
            try {
                return client.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException ignored) {
            }
        }
        return null;
    }

    /**
     * Exposes the SingleValueStore payload's data stream directly.
     */
    @Override
    public Stream getData() {
        return ((SingleValueStore) payload).data;
    }

    /**
     * Takes an item from the shared ArrayDeque payload while holding its monitor, or creates a new
     * PoolItem when the pool is empty; the allocation happens after the lock is released.
     */
    public PoolItem obtainPoolItem() {
        PoolItem item = null;
        ArrayDeque<PoolItem> pool = (ArrayDeque<PoolItem>) payload;
        synchronized (pool) {
            if (!pool.isEmpty()) {
                item = pool.poll();
            }
        }
        if (item == null) {
            item = new PoolItem();
        }
        return item;
    }

    /**
     * Kind 14 only: the flags of the wrapped ContentInfo.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) payload).getFlags();
    }

    /**
     * Kind 14 only: returns the wrapped ContentInfo itself, the same object the constructor
     * received.
     */
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) payload;
    }

    /**
     * Reads no payload: builds a fetcher for the given asset path from the given AssetManager,
     * with the constant 0.
     */
    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String assetPath) {
        return new AssetPathFetcher(assetManager, assetPath, 0);
    }

    /**
     * Uses the ContentResolver payload to build a LocalUriFetcher for the given uri, with the
     * constant 1.
     */
    @Override
    public DataFetcher createUriFetcher(Uri uri) {
        return new LocalUriFetcher((ContentResolver) payload, uri, 1);
    }

    /**
     * Opens the File payload read-only and hands the descriptor and password to pdfium; a missing
     * file makes ParcelFileDescriptor.open throw FileNotFoundException, an IOException, before
     * pdfium is reached.
     */
    @Override
    public PdfDocument openPdf(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open((File) payload, ParcelFileDescriptor.MODE_READ_ONLY);
        return pdfiumCore.newDocument(descriptor, password);
    }

    /**
     * Returns an item to the deque obtainPoolItem draws from, under the same monitor, keeping at
     * most 10 pooled items; e.g. with 10 already pooled the item is not stored and is left for
     * garbage collection.
     */
    public void recycle(PoolItem item) {
        ArrayDeque<PoolItem> pool = (ArrayDeque<PoolItem>) payload;
        synchronized (pool) {
            if (pool.size() < 10) {
                pool.offer(item);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Nothing to do when the listener is cancelled.
    }

    /**
     * Writes the snapshot's value into slot 0 of the one-element Boolean array payload, so code
     * holding the array sees the latest value; a node without a value yields null, which the
     * Boolean wrapper can hold.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Boolean value = dataSnapshot.getValue(boolean.class);
        ((Boolean[]) payload)[0] = value;
    }

    /**
     * Network failure for the fragment in payload, by kind: 24 and 25 stop the refresh spinner and
     * show a message instead of the list, 26 logs and shows a toast, 27 swaps the content for the
     * error layout, and any other kind dismisses the wait dialog and shows the blank layout.
     */
    @Override
    public void onFailure(ApiCall call, Throwable t) {
        switch (kind) {
            case 24:
                CaListFragment cFragment = (CaListFragment) payload;
                cFragment.binding.refreshLayout.setRefreshing(false);
                cFragment.binding.messageText.setText(cFragment.activity.getString(2132018574));
                cFragment.binding.messageText.setVisibility(View.VISIBLE);
                cFragment.binding.loadingText.setVisibility(View.GONE);
                cFragment.binding.listView.setVisibility(View.GONE);
                return;

            case 25:
                DailyFragment dFragment = (DailyFragment) payload;
                dFragment.refreshLayout.setRefreshing(false);
                dFragment.messageText.setText(dFragment.activity.getString(2132018574));
                dFragment.messageText.setVisibility(View.VISIBLE);
                dFragment.loadingView.setVisibility(View.GONE);
                dFragment.recyclerView.setVisibility(View.GONE);
                return;

            case 26:
                DebugLog.log();
                CourseDetailFragment courseFragment = (CourseDetailFragment) payload;
                Toast.makeText(courseFragment.baseContext, courseFragment.requireContext().getString(2132018573), Toast.LENGTH_SHORT).show();
                return;

            case 27:
                ProfileFragment pf = (ProfileFragment) payload;
                pf.binding.swipeRefresh.setRefreshing(false);
                pf.binding.contentLayout.setVisibility(View.GONE);
                pf.binding.errorLayout.setVisibility(View.VISIBLE);
                pf.binding.loadingView.setVisibility(View.GONE);
                return;

            default:
                PleaseWaitFragment pwFragment = (PleaseWaitFragment) payload;
                pwFragment.dismissPleaseWaitDialog();
                // false is the same value a successful default-kind response uses to make
                // blankLayout visible.
                pwFragment.blank = false;
                pwFragment.binding.blankLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Successful responses fill the fragment in payload, HTTP 401 shows a toast and logs out,
     * other codes show an error state. Kinds 24, 25 and 27 stop the refresh spinner after every
     * branch; 26 changes nothing on non-401 errors; any other kind treats payload as a
     * PleaseWaitFragment.
     */
    @Override
    public void onResponse(ApiCall call, ApiResponse res) {
        switch (kind) {
            case 24:
                HttpResponse gResp = res.raw;
                boolean success = gResp.isSuccessful();
                CaListFragment caFragment = (CaListFragment) payload;
                if (success) {
                    CaResponse caResponse = (CaResponse) res.body;
                    if (caResponse.getData() != null && !caResponse.getData().isEmpty()) {
                        DebugLog.log();
                        for (CaModel m : caResponse.getData()) {
                            // Items are appended to the fragment's existing list, which is not
                            // cleared here, then the adapter is reattached and notified.
                            caFragment.caList.add(m);
                        }
                        caFragment.binding.listView.setAdapter(caFragment.adapter);
                        caFragment.adapter.notifyDataSetChanged();
                        caFragment.binding.messageText.setVisibility(View.GONE);
                        caFragment.binding.loadingText.setVisibility(View.GONE);
                        caFragment.binding.listView.setVisibility(View.VISIBLE);
                    } else {
                        // Null or empty data shows the message text in place of the list.
                        caFragment.binding.messageText.setText(caFragment.activity.getString(2132018180));
                        caFragment.binding.messageText.setVisibility(View.VISIBLE);
                        caFragment.binding.loadingText.setVisibility(View.GONE);
                        caFragment.binding.listView.setVisibility(View.GONE);
                    }
                } else if (401 == gResp.code) {
                    Toast.makeText(caFragment.context,
                            caFragment.context.getResources().getString(2132018576),
                            Toast.LENGTH_SHORT).show();
                    caFragment.logout();
                } else {
                    caFragment.binding.messageText.setText(caFragment.activity.getString(2132018208));
                    caFragment.binding.messageText.setVisibility(View.VISIBLE);
                    caFragment.binding.loadingText.setVisibility(View.GONE);
                    caFragment.binding.listView.setVisibility(View.GONE);
                }
                caFragment.binding.refreshLayout.setRefreshing(false);
                return;

            case 25:
                HttpResponse resp = res.raw;
                boolean check = resp.isSuccessful();
                DailyFragment dFrag = (DailyFragment) payload;
                if (check) {
                    CaResponse dr = (CaResponse) res.body;
                    if (dr.getData() != null) {
                        for (CaModel model : dr.getData()) {
                            // Only items whose type parses to 1 are kept; e.g. "1" is added, "2"
                            // skipped, and a null or non-numeric type throws
                            // NumberFormatException.
                            if (Integer.parseInt(model.getType()) == 1) {
                                dFrag.dailyList.add(model);
                            }
                        }
                        // A new DailyAdapter over dailyList, labelled "Daily", is built on each
                        // response; its item listener is copied from the fragment after the
                        // adapter is attached.
                        if (!AppUtils.isEmptyList(dFrag.dailyList)) {
                            dFrag.adapter = new DailyAdapter(dFrag.context, dFrag.dailyList, "Daily", dFrag.getActivity());
                            dFrag.recyclerView.setAdapter(dFrag.adapter);
                            dFrag.adapter.notifyDataSetChanged();
                            dFrag.messageText.setVisibility(View.GONE);
                            dFrag.loadingView.setVisibility(View.GONE);
                            dFrag.recyclerView.setVisibility(View.VISIBLE);
                            dFrag.adapter.itemListener = dFrag.itemListener;
                        } else {
                            // A null data list and a list with no type-1 items both end in the
                            // fragment's empty state.
                            DailyFragment.showEmptyState(dFrag);
                        }
                    } else {
                        DailyFragment.showEmptyState(dFrag);
                    }
                } else if (401 == resp.code) {
                    Toast.makeText(dFrag.context,
                            dFrag.context.getResources().getString(2132018576),
                            Toast.LENGTH_SHORT).show();
                    dFrag.logout();
                } else {
                    dFrag.messageText.setText(dFrag.activity.getString(2132018208));
                    dFrag.messageText.setVisibility(View.VISIBLE);
                    dFrag.loadingView.setVisibility(View.GONE);
                    dFrag.recyclerView.setVisibility(View.GONE);
                }
                dFrag.refreshLayout.setRefreshing(false);
                return;

            case 26:
                HttpResponse status = res.raw;
                boolean ok = status.isSuccessful();
                int code = status.code;
                CourseDetailFragment cDetail = (CourseDetailFragment) payload;
                // Requires both isSuccessful and a code below 300; checkNotNull then throws if the
                // body is missing, and only the first course in data is shown.
                if (ok && code < 300) {
                    Object body = res.body;
                    Intrinsics.checkNotNull(body);
                    SliderCourseResponse scr = (SliderCourseResponse) body;
                    if (scr.getData() != null && !scr.getData().isEmpty()) {
                        cDetail.courseModel = (CourseModel) scr.getData().get(0);
                        cDetail.showCourse(cDetail.courseModel);
                    }
                } else if (401 == code) {
                    // Of the failures only 401 is handled; any other code leaves the screen as it
                    // was.
                    Toast.makeText(cDetail.baseContext, cDetail.baseContext.getString(2132018576), Toast.LENGTH_SHORT).show();
                    cDetail.logout();
                }
                return;

            case 27:
                HttpResponse userResponse = res.raw;
                boolean statusCheck = userResponse.isSuccessful();
                ProfileFragment pf = (ProfileFragment) payload;
                if (statusCheck) {
                    // The first GeneralModel is the user; it is saved to prefs before its fields
                    // are copied into the profile views.
                    GeneralResponse gr = (GeneralResponse) res.body;
                    if (gr.getData() != null && !gr.getData().isEmpty()) {
                        List<GeneralModel> gModels = gr.getData();
                        saveUserDetails(pf.prefs, gModels.get(0));
                        pf.binding.nameText.setText(gModels.get(0).getName());
                        pf.binding.phoneText.setText(gModels.get(0).getPhone());
                        pf.binding.emailText.setText(gModels.get(0).getEmail());
                        pf.binding.usernameText.setText(gModels.get(0).getUsername());
                        pf.binding.passwordText.setText(gModels.get(0).getPassword());
                        // Optional fields are stored and shown only when non-empty, so an empty
                        // value keeps whatever the prefs and views already held.
                        if (!AppUtils.isNullOrEmpty(gModels.get(0).getDistrict())) {
                            pf.binding.districtText.setText(gModels.get(0).getDistrict());
                            pf.prefsManager.setDistrict(gModels.get(0).getDistrict());
                        }
                        if (!AppUtils.isNullOrEmpty(gModels.get(0).getInfoOne())) {
                            pf.prefsManager.setInfoOne(gModels.get(0).getInfoOne());
                            pf.binding.infoOneText.setText(gModels.get(0).getInfoOne());
                        }
                        if (!AppUtils.isNullOrEmpty(gModels.get(0).getInfoTwo())) {
                            // This key and the next ones are written straight to the default
                            // SharedPreferences of the manager's context instead of through a
                            // PrefsManager setter.
                            PrefsManager prefs = pf.prefsManager;
                            String value = gModels.get(0).getInfoTwo();
                            PreferenceManager.getDefaultSharedPreferences(prefs.context).edit().putString("info_2", value).apply();
                            pf.binding.infoTwoText.setText(gModels.get(0).getInfoTwo());
                        }
                        if (!AppUtils.isNullOrEmpty(gModels.get(0).getInfoThree())) {
                            PrefsManager prefs = pf.prefsManager;
                            String value = gModels.get(0).getInfoThree();
                            PreferenceManager.getDefaultSharedPreferences(prefs.context).edit().putString("country", value).apply();
                        }
                        if (!AppUtils.isNullOrEmpty(gModels.get(0).getInfofour())) {
                            PrefsManager prefs = pf.prefsManager;
                            String value = gModels.get(0).getInfofour();
                            PreferenceManager.getDefaultSharedPreferences(prefs.context).edit().putString("collegename", value).apply();
                        }
                        if (!AppUtils.isNullOrEmpty(gModels.get(0).getInfoThree())) {
                            PrefsManager prefs = pf.prefsManager;
                            String value = gModels.get(0).getInfoThree();
                            PreferenceManager.getDefaultSharedPreferences(prefs.context).edit().putString("country", value).apply();
                        }
                        if (!AppUtils.isNullOrEmpty(gModels.get(0).getInfofive())) {
                            PrefsManager prefs = pf.prefsManager;
                            String value = gModels.get(0).getInfofive();
                            PreferenceManager.getDefaultSharedPreferences(prefs.context).edit().putString("batch", value).apply();
                        }
                        if (!AppUtils.isNullOrEmpty(gModels.get(0).getState())) {
                            pf.prefsManager.setState(gModels.get(0).getState());
                        }
                        // The password row is hidden when the password is null or empty.
                        if (AppUtils.isNullOrEmpty(gModels.get(0).getPassword())) {
                            pf.binding.passwordRow.setVisibility(View.GONE);
                        } else {
                            pf.binding.passwordRow.setVisibility(View.VISIBLE);
                        }
                        pf.userId = gModels.get(0).getId();
                        pf.binding.contentLayout.setVisibility(View.VISIBLE);
                        pf.binding.errorLayout.setVisibility(View.GONE);
                        // The identity section appears only when the fragment enables it and both
                        // image and status are non-null; otherwise it is hidden.
                        if (pf.aadhaarEnabled && gModels.get(0).getAadharImage() != null
                                && gModels.get(0).getAadharStatus() != null) {
                            pf.binding.aadhaarLayout.setVisibility(View.VISIBLE);
                            // An empty image with status 0 offers the upload control; every other
                            // combination shows the status text instead.
                            if (AppUtils.isNullOrEmpty(gModels.get(0).getAadharImage())
                                    && gModels.get(0).getAadharStatus() == 0) {
                                pf.binding.aadhaarUpload.setVisibility(View.VISIBLE);
                                pf.binding.aadhaarStatusText.setVisibility(View.GONE);
                            } else {
                                pf.binding.aadhaarUpload.setVisibility(View.GONE);
                                pf.binding.aadhaarStatusText.setVisibility(View.VISIBLE);
                                if (!AppUtils.isNullOrEmpty(gModels.get(0).getAadharImage())
                                        && gModels.get(0).getAadharStatus() == 0) {
                                    pf.binding.aadhaarStatusText.setText("Aadhaar Verification is in Progress");
                                    pf.binding.aadhaarStatusText.setTextColor(ContextHelper.getColor(pf.baseContext, 2131101040));
                                }
                                // Only a stored image with status 0 or 1 sets the text; e.g. an
                                // empty image with status 1, or any status above 1, keeps the
                                // previous text and colour.
                                if (!AppUtils.isNullOrEmpty(gModels.get(0).getAadharImage())
                                        && gModels.get(0).getAadharStatus() == 1) {
                                    pf.binding.aadhaarStatusText.setText("Aadhaar Approved");
                                    pf.binding.aadhaarStatusText.setTextColor(ContextHelper.getColor(pf.baseContext, 2131100075));
                                }
                            }
                        } else {
                            pf.binding.aadhaarLayout.setVisibility(View.GONE);
                        }
                        // Also refreshes the home tab's welcome text through the static
                        // HomeTabFragment.holder when it is set: the primary name wins if the tab
                        // prefers it and it is non-empty, else a non-empty secondary name, else a
                        // fallback string with no name.
                        FragmentHolder holder = HomeTabFragment.holder;
                        if (holder != null) {
                            HomeTabFragment home = (HomeTabFragment) holder.fragment;
                            String displayName = null;
                            if (home.usePrimaryName && !AppUtils.isNullOrEmpty(home.prefsManager.getPrimaryName())) {
                                displayName = home.prefsManager.getPrimaryName();
                            } else if (!AppUtils.isNullOrEmpty(home.prefsManager.getSecondaryName())) {
                                displayName = home.prefsManager.getSecondaryName();
                            }
                            if (displayName != null) {
                                HomeTabBinding binding = home.binding;
                                String welcomeTemplate = AppUtils.getResString(2132018846);
                                // The template receives two arguments: a second resource string
                                // and the formatted display name.
                                String formatted = String.format(welcomeTemplate, AppUtils.getResString(2132017807),
                                        AppUtils.formatName(displayName));
                                binding.welcomeText.setText(formatted);
                            } else {
                                HomeTabBinding binding = home.binding;
                                String fallback = AppUtils.getResString(2132017808);
                                binding.welcomeText.setText(fallback);
                            }
                        }
                    }
                } else if (401 == userResponse.code) {
                    Toast.makeText(pf.context,
                            pf.context.getResources().getString(2132018576),
                            Toast.LENGTH_SHORT).show();
                    pf.logout();
                } else {
                    pf.binding.contentLayout.setVisibility(View.GONE);
                    pf.binding.errorLayout.setVisibility(View.VISIBLE);
                }
                pf.binding.swipeRefresh.setRefreshing(false);
                return;

            default:
                // The wait dialog is dismissed before the status is checked, so it closes on every
                // response; a failed or empty response changes nothing else.
                PleaseWaitFragment pw = (PleaseWaitFragment) payload;
                pw.dismissPleaseWaitDialog();
                HttpResponse stat = res.raw;
                if (stat.isSuccessful()) {
                    GeneralResponse responseData = (GeneralResponse) res.body;
                    if (responseData.getData() != null && !responseData.getData().isEmpty()) {
                        List<GeneralModel> userModels = responseData.getData();
                        saveUserDetails(pw.prefs, userModels.get(0));
                        pw.blank = userModels.get(0).isBlank();
                        boolean isLocked = pw.blank;
                        // blankLayout is visible only when the saved user's blank flag is false.
                        pw.binding.blankLayout.setVisibility(!isLocked ? View.VISIBLE : View.GONE);
                        return;
                    }
                }
                return;
        }
    }

    /** The user as USER_DETAILS keeps it: without the password. */
    private static void saveUserDetails(SharedPreferences prefs, GeneralModel user) {
        // Gson writes the model under its JSON field names, so the removed key has to match the
        // name the password field is serialized under.
        JsonObject userDetails = new Gson().toJsonTree(user).getAsJsonObject();
        userDetails.remove("password");
        prefs.edit().putString("USER_DETAILS", userDetails.toString()).apply();
    }

    /**
     * Collects the request manager of each descendant of the RequestFragment payload, skipping
     * fragments that have none; the HashSet, sized to the descendant count, keeps a manager shared
     * by several fragments only once.
     */
    @Override
    public Set collectRequestManagers() {
        Set<RequestFragment> children = ((RequestFragment) payload).getDescendantFragments();
        HashSet<RequestManager> result = new HashSet<>(children.size());
        for (RequestFragment childFrag : children) {
            RequestManager manager = childFrag.requestManager;
            if (manager != null) {
                result.add(manager);
            }
        }
        return result;
    }

    /**
     * Kind 14 prints the wrapped ContentInfo inside a ContentInfoCompat label, 15 appends the
     * payload as fragment to Object's default text, and any other kind uses the default text
     * alone.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 14:
                return "ContentInfoCompat{" + payload + "}";

            case 15:
                String base = super.toString();
                return base + "{fragment=" + payload + "}";

            default:
                return super.toString();
        }
    }

    /**
     * General constructor, payload first and kind second; nothing is checked, so the caller must
     * pair each kind with the payload type its methods cast to.
     */
    public TaggedHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 10 gets a BoundedCache built with 9, used by the default branch of build; any other
     * kind gets an empty ArrayDeque for obtainPoolItem and recycle.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                payload = new BoundedCache(9);
                return;
            default:
                payload = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Kind 17: on API 25 (N_MR1) and above the platform-backed input content is used, below that
     * the legacy one, both built from the same content URI, description and link URI.
     */
    public TaggedHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 17;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            payload = new PlatformInputContent(contentUri, description, linkUri);
        } else {
            payload = new LegacyInputContent(contentUri, description, linkUri);
        }
    }

    /**
     * Kind 3: no core threads and no practical thread limit; the SynchronousQueue holds no tasks,
     * so each submission goes to an idle thread or starts a new one, and idle threads end after 60
     * seconds.
     */
    public TaggedHolder(WorkerThreadFactory threadFactory) {
        this.kind = 3;
        payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 13: the unstable client is null when no provider matches the uri; once acquired it has
     * to be released through close.
     */
    public TaggedHolder(Context context, Uri uri) {
        this.kind = 13;
        payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 14: a null ContentInfo fails here with NullPointerException rather than on first use in
     * getSource, getClip or getFlags.
     */
    public TaggedHolder(ContentInfo info) {
        this.kind = 14;
        Objects.requireNonNull(info);
        payload = info;
    }
}
