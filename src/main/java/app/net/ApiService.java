/*
 * Declares the app's REST endpoints for Retrofit, each method mapping an HTTP verb and path to a
 * typed result. Every method except downloadFile returns LiveData wrapping an APIResponse, so
 * results arrive through observers and the Retrofit instance needs a LiveData call adapter. The
 * paths begin with a slash, so they resolve against the host root of the base URL. Request bodies
 * are serialized from the DTO objects by whatever converter that instance registers.
 */
package app.net;

import androidx.lifecycle.LiveData;

import com.st.pf.app.activite.vo.BasementDrawMainModel;
import com.st.pf.app.activite.vo.BasementDrawRecoardModel;
import com.st.pf.app.activite.vo.BasementDrawResultModel;
import com.st.pf.app.activite.vo.BasementFragMainModel;
import com.st.pf.app.activite.vo.BasementMainModel;
import com.st.pf.app.activite.vo.BasementPunchBackModel;
import com.st.pf.app.activite.vo.BasementPunchDTOModel;
import com.st.pf.app.activite.vo.BasementPunchModel;
import com.st.pf.app.activite.vo.BasementResultMainModel;
import com.st.pf.app.activite.vo.ExSkinDTOModel;
import com.st.pf.app.activite.vo.ExchangeSaveBackModel;
import com.st.pf.app.activite.vo.OrdersDTOModel;
import com.st.pf.app.activite.vo.OrdersModel;
import com.st.pf.app.activite.vo.OrdersSaveDTOModel;
import com.st.pf.app.activite.vo.SkinExchangeDetailModel;
import com.st.pf.app.activite.vo.SkinExchangeModel;
import com.st.pf.app.activite.vo.SkinExchangeSaveDTOModel;
import com.st.pf.app.activite.vo.SkinExchangeSaveTwoDTOModel;
import com.st.pf.app.activity.vo.CheckInCelllModel;
import com.st.pf.app.activity.vo.CheckInChangePostDTO;
import com.st.pf.app.activity.vo.CheckInPostDTO;
import com.st.pf.app.activity.vo.CollectGiftModel;
import com.st.pf.app.activity.vo.CollectMasterDTO;
import com.st.pf.app.activity.vo.DrawTakeModel;
import com.st.pf.app.activity.vo.ZeroLuckyRewardModel;
import com.st.pf.app.home.vo.HomeGameListCellModel;
import com.st.pf.app.home.vo.HomeListCellModel;
import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.app.home.vo.SkinSearchDTO;
import com.st.pf.app.me.vo.ConfigModel;
import com.st.pf.app.me.vo.ContactsModel;
import com.st.pf.app.me.vo.DailyDatasModel;
import com.st.pf.app.me.vo.ExchangeRecordDTOModel;
import com.st.pf.app.me.vo.ExchangeRecordDTOTwoModel;
import com.st.pf.app.me.vo.ExchangeRecordModel;
import com.st.pf.app.me.vo.FeedbackDtoModel;
import com.st.pf.app.me.vo.FeedbackListModel;
import com.st.pf.app.me.vo.UserCountdownModel;
import com.st.pf.app.me.vo.UserSignGift;
import com.st.pf.app.me.vo.UserUpdateDtoModel;
import com.st.pf.common.api.APIResponse;
import com.st.pf.common.vo.AdOpenDTOModel;
import com.st.pf.common.vo.AdsFeedDTOModel;
import com.st.pf.common.vo.AdsFeedModel;
import com.st.pf.common.vo.AdsModel;
import com.st.pf.common.vo.AdsResultDTOModel;
import com.st.pf.common.vo.AdsResultModel;
import com.st.pf.common.vo.AdsRewardDTOModel;
import com.st.pf.common.vo.AdsRewardModel;
import com.st.pf.common.vo.AppInitInfoDTOModel;
import com.st.pf.common.vo.AppInitInfoModel;
import com.st.pf.common.vo.UserChannelDTOModel;
import com.st.pf.common.vo.UserGetInfo;
import com.st.pf.common.vo.UserLoginInfo;
import com.st.pf.common.vo.VersionControl;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * A plain GET with no parameters returning the app configuration.
     */
    @GET("/rest/app/config")
    LiveData<APIResponse<ConfigModel>> getAppConfig();

    @POST("/rest/app/init_info")
    LiveData<APIResponse<AppInitInfoModel>> postAppInitInfo(@Body AppInitInfoDTOModel dto);

    /**
     * The search DTO carries the paging and filter fields, and the response wraps one page of list
     * cells.
     */
    @POST("/rest/skin/page")
    LiveData<APIResponse<PageListModel<HomeListCellModel>>> postSkinPage(@Body SkinSearchDTO dto);

    //用户
    @GET("/rest/user/info")
    LiveData<APIResponse<UserGetInfo>> getUserInfo();

    @POST("/rest/user/update")
    LiveData<APIResponse<String>> updateUser(@Body UserUpdateDtoModel dto);

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("/rest/sign/info")
    LiveData<APIResponse<UserLoginInfo>> getSignInfo();

    @POST("/rest/sign/list")
    LiveData<APIResponse<List<UserSignGift>>> postSignList();

    @GET("/rest/user/daily_draw")
    LiveData<APIResponse<DailyDatasModel>> getDailyDraw();

    @POST("/rest/user/daily_view/point")
    LiveData<APIResponse<AdsResultModel>> postDailyViewPoint();

    @POST("/rest/user/daily_draw/point")
    LiveData<APIResponse<AdsResultModel>> postDailyDrawPoint();

    /**
     * Both this method and the next hit the same endpoint. They differ only in the DTO type
     * serialized as the body, so the server sees whichever fields that type carries.
     */
    @POST("/rest/user/skin_exchange")
    LiveData<APIResponse<PageListModel<ExchangeRecordModel>>> postExchangeRecords(@Body ExchangeRecordDTOModel dto);

    @POST("/rest/user/skin_exchange")
    LiveData<APIResponse<PageListModel<ExchangeRecordModel>>> postExchangeRecordsTwo(@Body ExchangeRecordDTOTwoModel dto);

    /**
     * The feedback page reuses the exchange-record DTO as its paging body.
     */
    @POST("/rest/feedback/page")
    LiveData<APIResponse<PageListModel<FeedbackListModel>>> postFeedbackPage(@Body ExchangeRecordDTOModel dto);

    //登录
    @POST("/rest/uid_app_login")
    LiveData<APIResponse<String>> postUidAppLogin(@Body RequestBody body);

    @POST("/rest/user/update_channel")
    LiveData<APIResponse<String>> updateChannel(@Body UserChannelDTOModel dto);

    //广告
    @POST("/rest/ad/space")
    LiveData<APIResponse<AdsModel>> postAdSpace(@Body AdsFeedDTOModel dto);

    @POST("/rest/ad/open")
    LiveData<APIResponse<AdsModel>> postAdOpen(@Body AdOpenDTOModel dto);

    @POST("/rest/ad/feed")
    LiveData<APIResponse<AdsFeedModel>> postAdFeed(@Body AdsFeedDTOModel dto);

    @POST("/rest/ad/info")
    LiveData<APIResponse<AdsRewardModel>> postAdInfo(@Body AdsRewardDTOModel dto);

    @POST("/rest/ad/result")
    LiveData<APIResponse<AdsResultModel>> postAdResult(@Body AdsResultDTOModel dto);

    //签到
    @POST("/rest/collect/list")
    LiveData<APIResponse<List<CheckInCelllModel>>> postCollectList();

    @GET("/rest/collect/gift")
    LiveData<APIResponse<CollectGiftModel>> getCollectGift();

    /**
     * The grand, get and stop collect calls all send a CheckInPostDTO and return only a string
     * result.
     */
    @POST("/rest/collect/grand")
    LiveData<APIResponse<String>> postCollectGrand(@Body CheckInPostDTO dto);

    @POST("/rest/collect/get")
    LiveData<APIResponse<String>> postCollectGet(@Body CheckInPostDTO dto);

    @POST("/rest/collect/master_card")
    LiveData<APIResponse<String>> postCollectMasterCard(@Body CollectMasterDTO dto);

    @POST("/rest/collect/stop")
    LiveData<APIResponse<String>> postCollectStop(@Body CheckInPostDTO dto);

    @POST("/rest/clock/list")
    LiveData<APIResponse<List<CheckInCelllModel>>> postClockList();

    /**
     * Unlike the list calls, this returns a single check-in cell rather than a list.
     */
    @GET("/rest/clock/gift")
    LiveData<APIResponse<CheckInCelllModel>> getClockGift();

    @POST("/rest/clock/get")
    LiveData<APIResponse<String>> postClockGet(@Body CheckInPostDTO dto);

    @POST("/rest/clock/change")
    LiveData<APIResponse<String>> postClockChange(@Body CheckInChangePostDTO dto);

    //兑换
    @GET("/rest/exchange/info/{id}")
    LiveData<APIResponse<SkinExchangeDetailModel>> getExchangeInfo(@Path("id") long id);

    /**
     * Same endpoint as postExchangeSaveTwo, with a different save DTO type as the body.
     */
    @POST("/rest/exchange/save")
    LiveData<APIResponse<ExchangeSaveBackModel>> postExchangeSave(@Body SkinExchangeSaveDTOModel dto);

    @POST("/rest/exchange/save")
    LiveData<APIResponse<ExchangeSaveBackModel>> postExchangeSaveTwo(@Body SkinExchangeSaveTwoDTOModel dto);

    /**
     * The fortress calls are keyed by fortressId in the path, except the fragment lookup, which
     * takes a skinId, and the draw records, which take a fortressJoinId.
     */
    @GET("/rest/exchange/fortress/{fortressId}")
    LiveData<APIResponse<BasementMainModel>> getFortress(@Path("fortressId") long fortressId);

    @POST("/rest/exchange/fortress_result/{fortressId}")
    LiveData<APIResponse<BasementResultMainModel>> postFortressResult(@Path("fortressId") long fortressId);

    @POST("/rest/exchange/fortress_draw/{fortressId}")
    LiveData<APIResponse<BasementDrawMainModel>> postFortressDraw(@Path("fortressId") long fortressId);

    @GET("/rest/exchange/fortress_card/{fortressId}")
    LiveData<APIResponse<BasementPunchModel>> getFortressCard(@Path("fortressId") long fortressId);

    /**
     * The only fortress call whose parameters go in a JSON body rather than the path.
     */
    @POST("/rest/exchange/fortress_punch")
    LiveData<APIResponse<BasementPunchBackModel>> postFortressPunch(@Body BasementPunchDTOModel dto);

    @POST("/rest/exchange/fortress_synth/{fortressId}")
    LiveData<APIResponse<String>> postFortressSynth(@Path("fortressId") long fortressId);

    @GET("/rest/exchange/fortress_frag/{skinId}")
    LiveData<APIResponse<BasementFragMainModel>> getFortressFrag(@Path("skinId") long skinId);

    @GET("/rest/exchange/fortress_draw_result/{fortressId}")
    LiveData<APIResponse<BasementDrawResultModel>> getFortressDrawResult(@Path("fortressId") long fortressId);

    @GET("/rest/exchange/fortress_draw_record/{fortressJoinId}")
    LiveData<APIResponse<List<BasementDrawRecoardModel>>> getFortressDrawRecords(@Path("fortressJoinId") long id);

    //其他
    @POST("/rest/skin/games")
    LiveData<APIResponse<List<HomeGameListCellModel>>> postSkinGames();

    @POST("/rest/skin/ex_list")
    LiveData<APIResponse<List<SkinExchangeModel>>> postExSkinList(@Body ExSkinDTOModel dto);

    @GET("/rest/skin/contacts")
    LiveData<APIResponse<ContactsModel>> getContacts();

    @POST("/rest/feedback/add")
    LiveData<APIResponse<String>> postFeedback(@Body FeedbackDtoModel dto);

    @GET("/rest/user/gift_countdown")
    LiveData<APIResponse<UserCountdownModel>> getUserCountdown();

    @POST("/rest/lucky/list")
    LiveData<APIResponse<List<ZeroLuckyRewardModel>>> postLuckyList();

    @POST("/rest/draw/take")
    LiveData<APIResponse<DrawTakeModel>> postDrawTake();

    @GET("/rest/draw/list")
    LiveData<APIResponse<List<DrawTakeModel>>> getDrawList();

    @POST("/rest/user_post/page")
    LiveData<APIResponse<PageListModel<OrdersModel>>> postOrdersPage(@Body OrdersDTOModel dto);

    @POST("/rest/user_post/add")
    LiveData<APIResponse<String>> postOrdersAdd(@Body OrdersSaveDTOModel dto);

    @GET("/rest/app/version")
    LiveData<APIResponse<VersionControl>> getAppVersion();

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Sends a single multipart part, built by the caller with its own name, filename and media
     * type.
     */
    @Multipart
    @POST("/rest/oss/upload")
    LiveData<APIResponse<String>> uploadOss(@Part MultipartBody.Part file);
}
