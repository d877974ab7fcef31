/*
 * Declares the backend's HTTP endpoints for Retrofit, grouped by feature: account and login,
 * search, profile and invitation funds, praise, withdrawal, welfare rewards, versioning, feedback
 * and ads, playback and history, column and ranking lists, VIP purchase, and file transfer. Each
 * method only describes a request. A Retrofit instance with an RxJava 2 call adapter turns the
 * interface into an implementation, and each returned Observable performs its request when
 * subscribed. Most calls decode a BaseResponse envelope whose type argument names the payload,
 * while downloadFile hands back the raw ResponseBody. Input travels as a converted @Body bean, as
 * form fields, as query parameters or as headers, as each method's annotations say. Several
 * reward, history and withdrawal calls also carry timestamp and sign headers that the caller
 * computes.
 */
package com.library.net.http;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import com.library.net.bean.AboutListBack;
import com.library.net.bean.AgainCoinBean;
import com.library.net.bean.BalanceBean;
import com.library.net.bean.BalanceDetailBean;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.BaseSearchBean;
import com.library.net.bean.BindBean;
import com.library.net.bean.BuyBodyBean;
import com.library.net.bean.ChargeListBack;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.FeedBackBody;
import com.library.net.bean.HelpBack;
import com.library.net.bean.HotHintBack;
import com.library.net.bean.HotRankBack;
import com.library.net.bean.HotSearchBack;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.InvitateTotalBean;
import com.library.net.bean.InviteDetailBean;
import com.library.net.bean.KeyBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.OpenVipBean;
import com.library.net.bean.PageConfigBean;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.PraiseRequestBean;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.RankListBack;
import com.library.net.bean.RankPageBean;
import com.library.net.bean.RecommendBannerBack;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.RecommendTypeBack;
import com.library.net.bean.SearchRecordBean;
import com.library.net.bean.SearchTipsBack;
import com.library.net.bean.SignListBack;
import com.library.net.bean.SourceBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.TaskConfigBean;
import com.library.net.bean.TaskIdsBack;
import com.library.net.bean.TeamStatisticBean;
import com.library.net.bean.TokenBack;
import com.library.net.bean.TokenBean;
import com.library.net.bean.TrueUrlRequestBean;
import com.library.net.bean.UpdateUserInfoBean;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VersionBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoDetailRecommendBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.bean.VipBean;
import com.library.net.bean.VipListBack;
import com.library.net.bean.VisitorBack;
import com.library.net.bean.WatchAdRequestBean;
import com.library.net.bean.WatchRecordBack;
import com.library.net.bean.WatchRecordRequestBean;
import com.library.net.bean.WatchVipAdRequestBean;
import com.library.net.bean.WelfareBean;
import com.library.net.bean.WithdrawalConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Retrofit.create builds the implementation at runtime. No path here starts with a slash, so each
 * one resolves relative to the Retrofit base URL, which Retrofit requires to end in '/'. For
 * example, a base path of /api/ turns "login" into /api/login, whereas a leading slash would drop
 * the /api/ segment.
 */
public interface ApiService {
    /************************************账号模块***********************************/
    @Headers({"Cache-Control:no-store"})
    @POST("v1/app/user/register")
    Observable<BaseResponse<String>> register(@Body BaseRequestBean bodyBean);

    /**
     * Like register, this request carries Cache-Control: no-store, so an HTTP cache that honours
     * the directive, such as OkHttp's Cache, does not store the response.
     */
    @Headers({"Cache-Control:no-store"})
    @POST("v1/app/user/resetPassword")
    Observable<BaseResponse<String>> resetPassword(@Body BaseRequestBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("login")
    Observable<BaseResponse<String>> login(@Body BaseRequestBean bodyBean);

    /**
     * The recommend header carries the domain argument, and Retrofit omits a header whose value is
     * null. The raw BaseResponse leaves the payload type unstated, so callers can rely only on the
     * envelope or must cast the payload.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("auth/phoneLogin")
    Observable<BaseResponse> phoneLogin(@Header("recommend") String domain, @Body BaseRequestBean bodyBean);

    /**
     * Each map entry becomes a URL-encoded query parameter on the GET. Retrofit throws
     * IllegalArgumentException for a null key or value when it builds the request, and an empty
     * map adds no parameters.
     */
    @GET("auth/wxlogin")
    Observable<BaseResponse<String>> wxLogin(@Header("recommend") String domain,@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("auth/verifyWithFusionAuthToken")
    Observable<BaseResponse> quickLogin(@Header("recommend") String domain,@FieldMap Map<String, String> map);

    /**
     * With no parameters, Retrofit sends an empty POST body. logOutUser below differs only in its
     * path, which sits directly under the base URL rather than under auth/.
     */
    @POST("auth/logOut")
    Observable<BaseResponse> logOut();

    @POST("logOutUser")
    Observable<BaseResponse> logOutUser();

    /**
     * The map goes out as query parameters, so its values are visible in the URL; bingPhone below
     * is built the same way.
     */
    @GET("auth/code")
    Observable<BaseResponse> getPhoneCode(@QueryMap Map<String, String> map);

    @GET("auth/bingPhone")
    Observable<BaseResponse> bingPhone(@QueryMap Map<String, String> map);

    /**
     * Sends TokenBean as the JSON body and decodes the payload into TokenBack, whereas quickLogin
     * posts to another auth path and takes form fields.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("auth/getWithFusionAuthToken")
    Observable<BaseResponse<TokenBack>> getToken(@Body TokenBean bean);

    /************************************搜索模块***********************************/
    @POST("v1/app/search/hotSearch")
    Observable<BaseResponse<List<HotSearchBack>>> hotSearch();

    /**
     * Returns one page of VideoBack results inside ListBack, the paging wrapper shared by most
     * list endpoints below.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/search/searchMovie")
    Observable<BaseResponse<ListBack<VideoBack>>> search(@Body BaseSearchBean bean);

    /**
     * Unlike search, the tip query goes as form fields, and the payload is a plain List rather
     * than a paged ListBack.
     */
    @FormUrlEncoded
    @POST("v1/app/search/tipSearch")
    Observable<BaseResponse<List<SearchTipsBack>>> searchTips(@FieldMap Map<String, String> map);

    /**
     * There is no Content-type override, so the body gets whatever media type the registered
     * converter assigns to SearchRecordBean.
     */
    @POST("v1/app/search/addSearchRecord")
    Observable<BaseResponse<Boolean>> addSearchRecord(@Body SearchRecordBean bean);

    @POST("v1/app/search/hotPlay")
    Observable<BaseResponse<List<HotHintBack>>> getHotPlay();

    /************************************我的模块***********************************/
    @GET("v1/app/user/userInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    @POST("v1/app/platform/getPlatform")
    Observable<BaseResponse<PlatFormBack>> getPlatform();

    @GET("v1/app/user/visitorInfo")
    Observable<BaseResponse<VisitorBack>> getVisitorInfo();

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/user/updateInfo")
    Observable<BaseResponse> updateInfo(@Body UpdateUserInfoBean bean);

    /**
     * Shares the essay/list path with getEssayList but decodes items as AboutListBack, so the same
     * response can be read through two different bean types.
     */
    @POST("v1/app/essay/list")
    Observable<BaseResponse<List<AboutListBack>>> getAboutList();

    @POST("v1/app/fundDetails/fundInvitateTotal")
    Observable<BaseResponse<InvitateTotalBean>> getFundInvitateTotal();

    @POST("v1/app/fundDetails/statisticTotal")
    Observable<BaseResponse<TeamStatisticBean>> getStatisticTotal();

    /**
     * The three fundDetails page calls all take a BasePageBean and decode InviteDetailBean items,
     * so they differ only in path.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/fundDetails/inviteList")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> getInviteList(@Body BasePageBean bean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/fundDetails/fundInvitatePage")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> fundInvitatePage(@Body BasePageBean bean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/fundDetails/fundPage")
    Observable<BaseResponse<ListBack<InviteDetailBean>>> fundPage(@Body BasePageBean bean);

    /**
     * Selects the article through query parameters and decodes a single ProtocolBack, while
     * getProtocol below returns a list of the same type.
     */
    @GET("v1/app/essay/get")
    Observable<BaseResponse<ProtocolBack>> getArticel(@QueryMap Map<String,String> map);

    @GET("v1/app/protocol/list")
    Observable<BaseResponse<ArrayList<ProtocolBack>>> getProtocol();

    @POST("v1/app/essay/list")
    Observable<BaseResponse<ArrayList<ProtocolBack>>> getEssayList();
    /************************************会员模块***********************************/
    @POST("v1/app/vip/payList")
    Observable<BaseResponse<String[]>> payList();


    /************************************评论点赞模块***********************************/
    @FormUrlEncoded
    @POST("v1/app/play/totalPraise")
    Observable<BaseResponse<PraiseBack>> totalPraise(@FieldMap Map<String, Object> map);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/praiseMovie")
    Observable<BaseResponse<Boolean>> doPraise(@Body PraiseRequestBean bean);

    /************************************提现模块***********************************/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/page")
    Observable<BaseResponse<ListBack<BalanceBean>>> getWithdrawList(@Body BasePageBean basePageBean);

    /**
     * Takes the same BasePageBean request as getWithdrawList, but its items decode as
     * BalanceDetailBean instead of BalanceBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/withdrawalList")
    Observable<BaseResponse<ListBack<BalanceDetailBean>>> getWithdrawOrderList(@Body BasePageBean basePageBean);

    @POST("v1/app/platform/getWithdrawalConfig")
    Observable<BaseResponse<WithdrawalConfig>> getWithdrawalConfig();

    /**
     * The caller supplies timestamp and sign, and this method sends both verbatim as headers next
     * to the KeyBean body without signing anything itself. A null value leaves that header out of
     * the request.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/addWithdrawal")
    Observable<BaseResponse<Boolean>> addWithdrawal(@Header("timestamp") String stamp, @Header("sign") String sign,@Body KeyBean keyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/bindUser")
    Observable<BaseResponse<Boolean>> bindUser(@Body BindBean bindBean);

    /**
     * Declares a JSON content type but has no body parameter, so Retrofit sends an empty body
     * labelled as JSON.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/withdrawal/unBindUser")
    Observable<BaseResponse<Boolean>> unBindUser();

    /************************************福利中心模块***********************************/
    @FormUrlEncoded
    @POST("v1/app/welfare/repairSign")
    Observable<BaseResponse> finishWelfareRepairSign(@Header("Timestamp") String timestamp, @Header("Sign") String sign, @FieldMap Map<String, String> map);

    /**
     * Uses the same lowercase timestamp and sign header pair. HTTP header names are
     * case-insensitive, so these match the capitalised Timestamp and Sign used by
     * finishWelfareRepairSign.
     */
    @POST("v1/app/welfare/sign")
    Observable<BaseResponse<String>> sign(@Header("timestamp") String stamp, @Header("sign") String sign);

    @POST("v1/app/welfare/signDetails")
    Observable<BaseResponse<List<SignListBack>>> signDetails();

    /**
     * This call and finishWelfareNewUserSeven send only the signed header pair with an empty body
     * and leave the payload untyped.
     */
    @POST("v1/app/welfare/newUser")
    Observable<BaseResponse> finishWelfareNewUser(@Header("timestamp") String timestamp, @Header("sign") String sign);

    @POST("v1/app/welfare/newUserSeven")
    Observable<BaseResponse> finishWelfareNewUserSeven(@Header("timestamp") String timestamp, @Header("sign") String sign);

    /**
     * Sends the watch record as a JSON body without the signed header pair and receives an untyped
     * envelope.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/welfare/watch")
    Observable<BaseResponse> addWatchTime(@Body WatchRecordRequestBean watchRecordRequestBean);

    /**
     * finishWelfareTreasureOpen posts to the same path without the timestamp and sign headers;
     * both decode the payload as an Integer.
     */
    @POST("v1/app/welfare/treasureOpen")
    Observable<BaseResponse<Integer>> openBox(@Header("timestamp") String stamp, @Header("sign") String sign);

    /**
     * Reads treasureDuration as a Long, while finishWelfareTreasureDuration reads the same path as
     * an Integer. Only the Long version can hold a value above 2147483647.
     */
    @POST("v1/app/welfare/treasureDuration")
    Observable<BaseResponse<Long>> getBoxTime();

    @POST("v1/app/welfare/treasureOpen")
    Observable<BaseResponse<Integer>> finishWelfareTreasureOpen();

    @POST("v1/app/welfare/treasureDuration")
    Observable<BaseResponse<Integer>> finishWelfareTreasureDuration();

    /**
     * Unlike addWithdrawal, there is no Content-type override here, so the KeyBean body keeps the
     * converter's own media type.
     */
    @POST("v1/app/welfare/watchAd")
    Observable<BaseResponse<Integer>> finishWelfareWatchAd(@Header("timestamp") String stamp, @Header("sign") String sign, @Body KeyBean keyBean);

    @FormUrlEncoded
    @POST("v1/app/welfare/watchCoin")
    Observable<BaseResponse> getMore(@FieldMap Map<String, String> map);

    /**
     * Retrofit turns each Object value into a string before form encoding. For example, an Integer
     * 3 is sent as the text 3.
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/addShare")
    Observable<BaseResponse> addShare(@Header("timestamp") String stamp, @Header("sign") String sign, @FieldMap Map<String, Object> map);

    @Streaming // 标记响应为流（避免内存溢出）
    @GET
    Observable<ResponseBody> downloadFile(@Header("Range") String startRange, @Url String url);

    /**
     * This call and the next three take no input, and each decodes a single WelfareBean for its
     * own category.
     */
    @POST("v1/app/welfare/watchComicCoin")
    Observable<BaseResponse<WelfareBean>> getWatchComicCoin();

    @POST("v1/app/welfare/watchNovelCoin")
    Observable<BaseResponse<WelfareBean>> getWatchNovelCoin();

    @POST("v1/app/welfare/watchShortCoin")
    Observable<BaseResponse<WelfareBean>> getWatchShortCoin();

    @POST("v1/app/welfare/hotShort")
    Observable<BaseResponse<WelfareBean>> getHotShort();

    @POST("v1/app/welfare/signEat")
    Observable<BaseResponse<Boolean>> finishWelfareSignEat(@Header("timestamp") String timestamp, @Header("sign") String sign);

    /**
     * Combines the signed header pair with form fields, whose Object values are converted to
     * strings as in addShare.
     */
    @FormUrlEncoded
    @POST("v1/app/welfare/repairSignEat")
    Observable<BaseResponse<Boolean>> finishWelfareRepairSignEat(@Header("timestamp") String timestamp, @Header("sign") String sign,@FieldMap Map<String, Object> map);

    /**
     * Decodes the payload as an ArrayList of WelfareBean, the same bean the single-category
     * welfare calls return.
     */
    @POST("v1/app/welfare/list")
    Observable<BaseResponse<ArrayList<WelfareBean>>> getWelfareList();

    @POST("v1/app/welfare/receiveRewards")
    Observable<BaseResponse<String>> getChallengeReward();

    /**
     * Labelled as JSON but without a body, so an empty body is posted, as with unBindUser.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/welfare/againCoin")
    Observable<BaseResponse<AgainCoinBean>> againCoin();

    /**
     * Same empty JSON-labelled body as againCoin, plus the signed header pair; the Boolean payload
     * carries the server's outcome.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/welfare/receiveAgainCoin")
    Observable<BaseResponse<Boolean>> receiveAgainCoin(@Header("timestamp") String stamp, @Header("sign") String sign);

    /************************************版本模块***********************************/
    @GET("v1/app/version/get")
    Observable<BaseResponse<VersionBack>> getVersion(@QueryMap Map<String, String> map);

    /************************************每日任务模块***********************************/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/cooperate/add")
    Observable<BaseResponse> cooperate(@Body FeedBackBody feedBackBody);

    /**
     * Takes the same FeedBackBody type as cooperate but posts it to the feedback path.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/feedback/add")
    Observable<BaseResponse> feedBack(@Body FeedBackBody feedBackBody);

    @POST("v1/app/ad/getByConfigGomore")
    Observable<BaseResponse<TaskIdsBack>> getTaskId();

    @POST("v1/app/ad/getByConfigId")
    Observable<BaseResponse<ArrayList<TaskConfigBean>>> getTaskBaseConfig();

    /**
     * Items decode as ChargeListBack, the same item type as rechargeList in the VIP section.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/vip/lockOrderPage")
    Observable<BaseResponse<ListBack<ChargeListBack>>> lockOrderPage(@Body BasePageBean bean);

    /**
     * Returns the same TaskIdsBack shape as getTaskId, from a different ad path.
     */
    @POST("v1/app/ad/getPhotoAds")
    Observable<BaseResponse<TaskIdsBack>> getPhotoAds();

    /**
     * Reports an ad view with form fields whose Object values are converted to strings.
     */
    @FormUrlEncoded
    @POST("v1/app/ad/addPhotoAds")
    Observable<BaseResponse> addAdsWatch(@FieldMap Map<String, Object> map);

    /************************************影片相关模块***********************************/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/analysUrl")
    Observable<BaseResponse<String>> trueUrl(@Body TrueUrlRequestBean bean);

    /**
     * Retrofit URL-encodes the playerUrl value, so an address containing ? or & still arrives as a
     * single parameter. playerId is a primitive int and is always sent.
     */
    @GET("v1/app/play/analysisMovieUrl")
    Observable<BaseResponse<String>> analysisMovieUrl(@Query("playerUrl") String movieUrl,@Query("playerId") int playerId);

    /**
     * Each Integer value is sent as its decimal text, and a null value makes Retrofit throw when
     * it builds the request.
     */
    @FormUrlEncoded
    @POST("v1/app/moviePlayer/getByMoiveId")
    Observable<BaseResponse<List<SourceBack>>> getSource(@FieldMap Map<String, Integer> map);

    /**
     * Sends its Object map as form fields and receives a plain list of VideoDetailRecommendBack.
     */
    @FormUrlEncoded
    @POST("v1/app/play/guessLike")
    Observable<BaseResponse<List<VideoDetailRecommendBack>>> moreLike(@FieldMap Map<String, Object> map);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/collectMovie")
    Observable<BaseResponse> collectMovie(@Body CollectRequestBean collectRequestBean);

    /**
     * Adds the signed header pair to a JSON KeyBean body, like addWithdrawal.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/historyMovie")
    Observable<BaseResponse> commitHistotyMovie(@Header("timestamp") String stamp, @Header("sign") String sign, @Body KeyBean keyBean);

    /**
     * The history, thumbs-up and collect pages share BaseHistoryPageBean requests and VideoBack
     * items, and differ only in path.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/history/page")
    Observable<BaseResponse<ListBack<VideoBack>>> historyList(@Body BaseHistoryPageBean basePageBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/thumbsUp/page")
    Observable<BaseResponse<ListBack<VideoBack>>> thumbsUpList(@Body BaseHistoryPageBean basePageBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/collect/page")
    Observable<BaseResponse<ListBack<VideoBack>>> collectList(@Body BaseHistoryPageBean basePageBean);

    /**
     * The converter serialises the selected ids array as the whole body. An empty array is still
     * posted. deleteHistory and deleteThumbsUp follow the same form.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/collect/del")
    Observable<BaseResponse> deleteCollect(@Body int[] selectId);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/history/del")
    Observable<BaseResponse> deleteHistory(@Body int[] selectId);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/thumbsUp/del")
    Observable<BaseResponse> deleteThumbsUp(@Body int[] selectId);

    /**
     * Request types differ between this call and movieDesc below (DetailBodyBean versus
     * IntroduceBodyBean), even though both concern a single title.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/movieDetails")
    Observable<BaseResponse<VideoDetailBack>> videoDetail(@Body DetailBodyBean detailBodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/movieDesc")
    Observable<BaseResponse<VideoIntroduceBack>> movieDesc(@Body IntroduceBodyBean bodyBean);

    /**
     * indexListen and indexListenLike take BaseHistoryPageBean, while indexListenRank takes
     * BasePageBean2. All three return VideoBack pages, so the request bean must match each
     * endpoint.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexListen")
    Observable<BaseResponse<ListBack<VideoBack>>> indexListen(@Body BaseHistoryPageBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexListenRank")
    Observable<BaseResponse<ListBack<VideoBack>>> indexListenRank(@Body BasePageBean2 bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexListenLike")
    Observable<BaseResponse<ListBack<VideoBack>>> indexListenLike(@Body BaseHistoryPageBean bodyBean);

    /************************************干货模块***********************************/
    @POST("v1/app/help/list")
    Observable<BaseResponse<List<HelpBack>>> helpCenter();

    @POST("v1/app/recommend/recommendList")
    Observable<BaseResponse<List<RecommendListBack>>> recommendList();

    @POST("v1/app/index/columnPage")
    Observable<BaseResponse<List<RecommendTypeBack>>> recommendType();

    /************************************接口总控模块***********************************/
    @POST("v1/app/interface/page")
    Observable<BaseResponse<ArrayList<PageConfigBean>>> getPageConfig();

    /**
     * Returns a single SwitchConfig object rather than a list, like getWithdrawalConfig.
     */
    @POST("v1/app/platform/getSwitchConfig")
    Observable<BaseResponse<SwitchConfig>> getSwitchConfig();

    /************************************二级栏目模块***********************************/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/hotRankList")
    Observable<BaseResponse<ListBack<RankListBack>>> recommendTypeList(@Body RankPageBean bean);

    /**
     * Sends its filter values as form fields, whereas indexVipColumnAllList below sends a
     * BasePageBean2 JSON body for the same kind of VideoBack page.
     */
    @FormUrlEncoded
    @POST("v1/app/index/indexVipColumnList")
    Observable<BaseResponse<ListBack<VideoBack>>> indexVipColumnList(@FieldMap Map<String, Object> map);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexVipColumnAllList")
    Observable<BaseResponse<ListBack<VideoBack>>> indexVipColumnAllList(@Body BasePageBean2 bodyBean);

    /**
     * Again JSON-labelled with no body, so an empty body is posted; the payload is a list of
     * VipBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexVipColumn")
    Observable<BaseResponse<ArrayList<VipBean>>> indexVipColumn();

    /**
     * Takes a CheckTypePageBean, while indexComicList and the novel calls below take
     * BaseHistoryPageBean or BasePageBean2.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexShortList")
    Observable<BaseResponse<ListBack<VideoBack>>> indexShortList(@Body CheckTypePageBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexComicList")
    Observable<BaseResponse<ListBack<VideoBack>>> indexComicList(@Body BaseHistoryPageBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexNovel")
    Observable<BaseResponse<ListBack<VideoBack>>> indexNovel(@Body BaseHistoryPageBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexNovelLike")
    Observable<BaseResponse<ListBack<VideoBack>>> indexNovelLike(@Body BaseHistoryPageBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/index/indexNovelRank")
    Observable<BaseResponse<ListBack<VideoBack>>> indexNovelRank(@Body BasePageBean2 bodyBean);
    /************************************栏目模块***********************************/
    @POST("v1/app/index/bannerPage")
    Observable<BaseResponse<List<RecommendBannerBack>>> recommendBanner();

    @POST("v1/app/index/hotRank")
    Observable<BaseResponse<List<HotRankBack>>> recommendHot();

    /**
     * Returns a single WatchRecordBack rather than a page or a list.
     */
    @POST("v1/app/index/lastTimeRecord")
    Observable<BaseResponse<WatchRecordBack>> watchRecord();

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/recommend/recommendSubList")
    Observable<BaseResponse<ListBack<VideoBack>>> recommendSubList(@Body BasePageBean2 bodyBean);

    /************************************掌上原创***********************************/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/rank/wordMouthRank")
    Observable<BaseResponse<ListBack<VideoBack>>> wordMouthRank(@Body CheckTypePageBean bodyBean);

    /**
     * The rank endpoints in this group all take a CheckTypePageBean and return VideoBack pages.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/rank/hotSearchRank")
    Observable<BaseResponse<ListBack<VideoBack>>> hotSearchRank(@Body CheckTypePageBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/rank/realHotRank")
    Observable<BaseResponse<ListBack<VideoBack>>> realHotRank(@Body CheckTypePageBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/rank/dramaListRank")
    Observable<BaseResponse<ListBack<VideoBack>>> dramaListRank(@Body CheckTypePageBean bodyBean);

    /**
     * Posts to rank/rankList, which getPhbList further down also uses with the same request and
     * response types.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/rank/rankList")
    Observable<BaseResponse<ListBack<VideoBack>>> newDramaRank(@Body CheckTypePageBean bodyBean);

    /**
     * Unlike the rank calls above, this one takes a BasePageBean.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/flow/flowList")
    Observable<BaseResponse<ListBack<VideoBack>>> flowList(@Body BasePageBean bodyBean);

    /************************************会员开通***********************************/
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/vip/page")
    Observable<BaseResponse<ListBack<VipListBack>>> vipPage(@Body BasePageBean bodyBean);

    /**
     * The payload is a String rather than a structured bean; watchVipAd, watchAd and buyEpisode
     * below also return String.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/vip/activateVip")
    Observable<BaseResponse<String>> vipOpen(@Body OpenVipBean openVipBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/vip/rechargeList")
    Observable<BaseResponse<ListBack<ChargeListBack>>> rechargeList(@Body BasePageBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/watchAdUnlockEpisode")
    Observable<BaseResponse<String>> watchVipAd(@Body WatchVipAdRequestBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/ad/collectUserAd")
    Observable<BaseResponse<String>> watchAd(@Body WatchAdRequestBean bodyBean);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/play/buyEpisode")
    Observable<BaseResponse<String>> buyEpisode(@Body BuyBodyBean bodyBean);

    /************************************会员会员***********************************/
    @POST("v1/app/vip/get/{id}")
    Observable<BaseResponse> memberInfo(@Path("id") int id);

    /**
     * Posts to welfare/sign like sign, but without the timestamp and sign headers, and leaves the
     * payload untyped.
     */
    @POST("v1/app/welfare/sign")
    Observable<BaseResponse> finishWelfareSign();

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/screen/screenMovie")
    Observable<BaseResponse<ListBack<VideoBack>>> checkList(@Body CheckTypePageBean checkTypePageBean);

    /**
     * Same path and request type as newDramaRank, so both yield the same kind of ranked VideoBack
     * page.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("v1/app/rank/rankList")
    Observable<BaseResponse<ListBack<VideoBack>>> getPhbList(@Body CheckTypePageBean bodyBean);

    /**
     * Lists the filter types that callers can use to fill the CheckTypePageBean sent to checkList.
     */
    @POST("v1/app/screen/screenType")
    Observable<BaseResponse<List<CheckTypeBack>>> checkTypeList();

    @Multipart
    @POST("file/upload")
    Observable<BaseResponse> uploadOss(@Part MultipartBody.Part file);
}
