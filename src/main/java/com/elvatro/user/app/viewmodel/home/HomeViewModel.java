package com.elvatro.user.app.viewmodel.home;

import android.text.TextUtils;

import c.r.r;

import app.ui.helper.AppConfig;
import app.net.api.UserApiService;
import app.sdk.main.core.network.mine.MineApi;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.AddressInfoBean;
import com.elvatro.user.app.bean.BannerBean;
import com.elvatro.user.app.bean.BusBean;
import com.elvatro.user.app.bean.BusDetailBean;
import com.elvatro.user.app.bean.BusNewDetailBean;
import com.elvatro.user.app.bean.CashCourseBean;
import com.elvatro.user.app.bean.CashGiftBean;
import com.elvatro.user.app.bean.CateListBean;
import com.elvatro.user.app.bean.CityInfoBean;
import com.elvatro.user.app.bean.ContinuitySigninBean;
import com.elvatro.user.app.bean.CostCourseBean;
import com.elvatro.user.app.bean.CostGiftBean;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.CourseDetailsBean;
import com.elvatro.user.app.bean.DaySigninBean;
import com.elvatro.user.app.bean.GetConfigInfoBean;
import com.elvatro.user.app.bean.HomeInfoDetailBean;
import com.elvatro.user.app.bean.LearnCommentBean;
import com.elvatro.user.app.bean.LearnIndexBean;
import com.elvatro.user.app.bean.LearnInfoBean;
import com.elvatro.user.app.bean.LearnListInfoBean;
import com.elvatro.user.app.bean.LectureCreateBean;
import com.elvatro.user.app.bean.LectureDetailsBean;
import com.elvatro.user.app.bean.LectureListInfoBean;
import com.elvatro.user.app.bean.MyCourseDetailsBean;
import com.elvatro.user.app.bean.MySigninBean;
import com.elvatro.user.app.bean.NoticeInfoBean;
import com.elvatro.user.app.bean.PolicyDataBean;
import com.elvatro.user.app.bean.PolicyListBean;
import com.elvatro.user.app.bean.ProvinceChooseBean;
import com.elvatro.user.app.bean.QuestionAndAnswerBean;
import com.elvatro.user.app.bean.RoomInfoBean;
import com.elvatro.user.app.bean.RoomReplayBean;
import com.elvatro.user.app.bean.ScoreTotalBean;
import com.elvatro.user.app.bean.SubscribeBean;
import com.elvatro.user.app.bean.SubscribeHomebusBean;
import com.elvatro.user.app.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * One view model behind many home screens. Each load method builds a request map, calls one
 * endpoint and hands the reply to a dedicated observer, which writes into one of the fields below.
 */
public class HomeViewModel extends BaseViewModel {
    /**
     * courseList and courseSearchList are filled by the same request. The type argument of
     * loadCourseList decides which one receives the result.
     */
    public final r<List<CourseBean>> courseList = new r<>();
    public final r<LearnIndexBean> learnIndex = new r<>();
    public final r<LearnInfoBean> learnInfo = new r<>();
    public final r<PageBean<LearnListInfoBean>> learnListPage = new r<>();
    public final r<String> resultText = new r<>();
    public final r<LearnInfoBean> learnDetail = new r<>();
    public final r<List<BusBean>> busList = new r<>();
    public final r<CateListBean> cateList = new r<>();
    public final r<List<BusBean>> busPageList = new r<>();
    public final r<BusDetailBean> busDetail = new r<>();
    public final r<BusNewDetailBean> busNewDetail = new r<>();
    /**
     * Both loadBanners and loadDefaultBanners write here, so whichever reply arrives last wins.
     */
    public final r<List<BannerBean>> bannerList = new r<>();
    public final r<BannerBean> advert = new r<>();
    public final r<String> praiseResult = new r<>();
    public final r<String> likeResult = new r<>();
    public final r<String> collectResult = new r<>();
    public final r<LearnCommentBean> learnComment = new r<>();
    public final r<Boolean> commentSuccess = new r<>();
    public final r<HomeInfoDetailBean> homeInfo = new r<>();
    public final r<Boolean> followSuccess = new r<>();
    public final r<PolicyDataBean> policyData = new r<>();
    public final r<List<PolicyListBean>> policyList = new r<>();
    public final r<List<CourseBean>> courseSearchList = new r<>();
    public final r<CourseDetailsBean> courseDetails = new r<>();
    public final r<String> courseResult = new r<>();
    public final r<MyCourseDetailsBean> myCourseDetails = new r<>();
    public final r<Integer> statusCode = new r<>();
    public final r<PageBean<CashGiftBean>> cashGiftPage = new r<>();
    public final r<PageBean<CashCourseBean>> cashCoursePage = new r<>();
    public final r<ScoreTotalBean> scoreTotal = new r<>();
    public final r<PageBean<CostGiftBean>> costGiftPage = new r<>();
    public final r<PageBean<CostCourseBean>> costCoursePage = new r<>();
    public final r<List<AddressInfoBean>> addressList = new r<>();
    public final r<String> consultResult = new r<>();
    public final r<String> exchangeResult = new r<>();
    public final r<NoticeInfoBean> noticeInfo = new r<>();
    public final r<PageBean<NoticeInfoBean>> noticePage = new r<>();
    public final r<PageBean<RoomInfoBean>> roomPage = new r<>();
    public final r<PageBean<RoomReplayBean>> roomReplayPage = new r<>();
    public final r<PageBean<LectureListInfoBean>> lecturePage = new r<>();
    public final r<LectureDetailsBean> lectureDetails = new r<>();
    public final r<SubscribeBean> subscribeInfo = new r<>();
    public final r<UserInfoBean> userInfo = new r<>();
    public final r<UserInfoBean> chatUserInfo = new r<>();
    public final r<String> messageText = new r<>();
    public final r<GetConfigInfoBean> configInfo = new r<>();
    public final r<List<DaySigninBean>> daySigninList = new r<>();
    public final r<ContinuitySigninBean> continuitySignin = new r<>();
    public final r<MySigninBean> mySignin = new r<>();
    public final r<String> userTypeResult = new r<>();
    public final r<SubscribeHomebusBean> subscribeHomeBus = new r<>();
    public final r<List<CityInfoBean>> cityList = new r<>();
    public final r<List<CityInfoBean>> cityListByLevel = new r<>();
    public final r<List<CityInfoBean>> cityListByParent = new r<>();
    public final r<LectureCreateBean> lectureCreate = new r<>();
    public final r<Boolean> lectureRecordOk = new r<>();
    public final r<Boolean> extendResult = new r<>();
    public final r<List<QuestionAndAnswerBean>> qaList = new r<>();
    /**
     * Holds the unread count as text. The error path stores "0" rather than null.
     */
    public final r<String> unreadNum = new r<>();
    public final r<Boolean> teacherSubscribeResult = new r<>();
    public final r<String> interactResult = new r<>();
    /**
     * Holds the whole response rather than only its data, and only when the click-user request was
     * not made with userType 1.
     */
    public final r<ResponseBean<UserInfoBean>> clickUserResult = new r<>();
    public final r<List<ProvinceChooseBean>> provinceList = new r<>();

    /**
     * Created once in the constructor and shared by every request. recordExtend alone calls a
     * separate MineApi service.
     */
    public UserApiService apiService;

    public HomeViewModel() {
        apiService = Api.getApiService(UserApiService.class);
    }

    /**
     * 获取咨询详情
     *
     * @param id 咨询id
     */
    public void loadHomeInfo(String id) {
        // Entries are added before removeNullEntry, so a null id is dropped from the request
        // instead of being sent.
        Params params = Params.newParams();
        params.add("id", id);
        params.removeNullEntry();
        apiService.getConsultationDetail(params)
                .subscribe(new HomeInfoObserver(this));
    }

    /**
     * 获取热门问答
     *
     * @param page
     */
    public void loadQuestionList(String limit, String page) {
        // The caller supplies limit here, unlike loadLectureList, which always uses
        // AppConfig.pageSize.
        Params params = Params.newParams();
        params.add("limit", limit);
        params.add("page", page);
        params.removeNullEntry();
        apiService.getHotChatList(params)
                .subscribe(new QuestionListObserver(this));
    }

    /**
     * 获取讲座详情
     *
     * @param lectureId 讲座id
     */
    public void loadLectureDetails(String lectureId) {
        Params params = Params.newParams();
        // This method uses put instead of add. Either way the null entry is dropped on the next
        // line.
        params.put("lecture_id", lectureId);
        params.removeNullEntry();
        apiService.getLectureDetails(params)
                .subscribe(new LectureDetailsObserver(this));
    }

    /**
     * 获取讲座列表
     *
     * @param page
     */
    public void loadLectureList(String page) {
        Params params = Params.newParams();
        // The page size is fixed by AppConfig. Callers only choose the page.
        params.put("limit", AppConfig.pageSize);
        params.put("page", page);
        params.removeNullEntry();
        apiService.getLectureList(params)
                .subscribe(new LectureListObserver(this));
    }

    /**
     * 获取我的某课程详情
     *
     * @param courseId 课程ID
     */
    public void loadMyCourseDetails(String courseId) {
        // Unlike most methods, there is no removeNullEntry here, so a null courseId stays in the
        // map that is sent.
        HashMap map = Params.newParams();
        map.put("course_id", courseId);

        apiService.getMyCourseDetails(map)
                .subscribe(new MyCourseDetailsObserver(this));
    }

    /**
     * 获取我的签到信息
     *
     * @param years 年份
     */
    public void loadMySigninByYear(String years) {
        // No removeNullEntry here, so a null years value stays in the map.
        HashMap map = Params.newParams();
        map.put("years", years);

        apiService.getMySignin(map)
                .subscribe(new MySigninObserver(this));
    }


    /**
     * 获取通知列表
     *
     * @param page
     */
    public void loadNoticePage(String limit, String page) {
        // Both limit and page come from the caller. Null values are removed before sending.
        Params params = Params.newParams();
        params.put("limit", limit);
        params.put("page", page);
        params.removeNullEntry();
        apiService.getNoticeList(params)
                .subscribe(new NoticePageObserver(this));
    }

    /**
     * 获取通知详情
     */
    public void loadNoticeInfo() {
        // The request carries no parameters of its own. removeNullEntry has nothing to drop here.
        Params params = Params.newParams();
        params.removeNullEntry();
        apiService.getPopupNotice(params)
                .subscribe(new NoticeInfoObserver(this));
    }

    /**
     * 获取政策数据
     */
    public void loadPolicyData() {
        // Parameterless request. The reply goes to policyData.
        Params params = Params.newParams();
        params.removeNullEntry();
        apiService.getPolicyData(params)
                .subscribe(new PolicyDataObserver(this));
    }

    /**
     * 获取政策列表
     *
     * @param interfaceType
     * @param industryType
     */
    public void loadPolicyList(String interfaceType, String industryType) {
        // Either filter may be null. A null filter is removed, so the server receives only the
        // filters that were set.
        Params params = Params.newParams();
        params.add("interface_type", interfaceType);
        params.add("industry_type", industryType);
        params.removeNullEntry();
        apiService.getPolicyList(params)
                .subscribe(new PolicyListObserver(this));
    }


    /**
     * 获取直播间列表
     *
     * @param page
     */
    public void loadRoomPage(String industryType, String isStart, String limit, String page) {
        // Empty strings are skipped as well as nulls, because TextUtils.isEmpty rejects both.
        // removeNullEntry alone would keep "".
        Params params = Params.newParams();
        if (!TextUtils.isEmpty(industryType)) {
            params.put("industry_type", industryType);
        }
        if (!TextUtils.isEmpty(isStart)) {
            params.put("is_start", isStart);
        }
        // limit and page are always put. Only a null value is removed afterwards.
        params.put("limit", limit);
        params.put("page", page);
        params.removeNullEntry();
        apiService.getRoomList(params)
                .subscribe(new RoomPageObserver(this));
    }

    /**
     * 直播间回放
     */
    public void loadRoomReplays(String industryType, String keywords, String page) {
        // Unlike loadRoomPage, an empty industryType or keywords is still sent. Only null values
        // are removed.
        Params params = Params.newParams();
        params.put("industry_type", industryType);
        params.put("keywords", keywords);
        params.put("limit", AppConfig.pageSize);
        params.put("page", page);
        params.removeNullEntry();
        apiService.getRoomReplay(params)
                .subscribe(new RoomReplayObserver(this));
    }

    /**
     * 获取当前积分
     */
    public void loadScoreTotal() {
        // No parameters. The reply goes to scoreTotal.
        Params params = Params.newParams();
        params.removeNullEntry();
        apiService.getScoreTotal(params)
                .subscribe(new ScoreTotalObserver(this));
    }


    /**
     * 获取父级城市的下一级城市(区县)列表
     */
    public void loadCitiesByParent(String parentId) {
        // No removeNullEntry here, so a null parentId is kept in the map.
        HashMap map = Params.newParams();
        map.put("parent_id", parentId);

        apiService.getSecondArea(map)
                .subscribe(new CityByParentObserver(this));
    }


    /**
     * 获取城市列表(市)
     */
    public void loadCitiesByLevel(String levelType) {
        // No removeNullEntry here, so a null levelType is kept in the map.
        HashMap map = Params.newParams();
        map.put("level_type", levelType);

        apiService.getSecondCity(map)
                .subscribe(new CityByLevelObserver(this));
    }

    /**
     * 获取未读消息数
     */
    public void loadUnreadCount() {
        // Parameterless request without removeNullEntry. The reply goes to unreadNum.
        Params params = Params.newParams();
        apiService.getUnreadNumber(params)
                .subscribe(new UnreadCountObserver(this));
    }

    /**
     * 地址簿列表
     */
    public void loadAddressList() {
        // The address list is requested with no filters.
        Params params = Params.newParams();
        params.removeNullEntry();
        apiService.listUserAddresses(params)
                .subscribe(new AddressListObserver(this));
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // Parameterless. The reply goes to userInfo.
        Params params = Params.newParams();
        apiService.getUserInfo(params)
                .subscribe(new UserInfoObserver(this));
    }

    /**
     * 获取点击用户信息
     * @param clickUserId 点击用户Id
     * @param userType 为1时只刷新融云用户缓存
     */
    public void loadClickUserInfo(String clickUserId ,int userType) {
        // The request always sends user_type "1", whatever userType is passed. userType only goes
        // to the observer, where a value of 1 refreshes the chat user cache instead of setting
        // clickUserResult.
        Params params = Params.newParams();
        params.add("click_user_id", clickUserId);
        params.add("user_type", "1");
        params.removeNullEntry();
        apiService.getUserInfoById(params)
                .subscribe(new ClickUserObserver(this, userType, clickUserId));
    }

    /**
     * 商业领域列表
     */
    public void loadBusList() {
        // Parameterless. The reply goes to busList.
        Params params = Params.newParams();
        apiService.getHomeBusList(params)
                .subscribe(new BusListObserver(this));
    }

    /**
     * 获取扩展信息
     *
     * @param extendId 扩展Id
     */
    public void loadExtendDetail(String extendId) {
        // Calls the isHavePendingOrder endpoint. The reply text goes to interactResult.
        Params params = Params.newParams();
        params.add("extend_id", extendId);
        params.removeNullEntry();
        apiService.isHavePendingOrder(params)
                .subscribe(new ExtendDetailObserver(this));
    }

    /**
     * 获取课程状态
     *
     * @param courseId 课程ID
     */
    public void loadCourseStatus(String courseId) {
        // No removeNullEntry here, so a null courseId is kept.
        HashMap map = Params.newParams();
        map.put("course_id", courseId);

        apiService.isSignedUp(map)
                .subscribe(new CourseStatusObserver(this));
    }

    /**
     * 获取评论列表
     *
     * @param learnId 学习Id
     */
    public void loadLearnComments(String learnId, String page, String limit) {
        // learnId, page and limit are all optional. Null ones are removed before sending.
        Params params = Params.newParams();
        params.add("learn_id", learnId);
        params.add("page", page);
        params.add("limit", limit);
        params.removeNullEntry();
        apiService.learnComment(params)
                .subscribe(new LearnCommentObserver(this));
    }

    /**
     * 学习主页
     */
    public void loadLearnIndex() {
        // Parameterless. The reply goes to learnIndex.
        Params params = Params.newParams();
        params.removeNullEntry();
        apiService.getLearnIndex(params)
                .subscribe(new LearnIndexObserver(this));
    }

    /**
     * 获取学习信息
     */
    public void loadLearnInfo(String learnId) {
        // A null learnId is removed, so the request then carries no learn_id.
        Params params = Params.newParams();
        params.add("learn_id", learnId);
        params.removeNullEntry();
        apiService.getLearnInfo(params)
                .subscribe(new LearnInfoObserver(this));
    }

    /**
     * 获取学习列表
     *
     * @param page
     */
    public void loadLearnList(String industryType, String isHot, String keywords, String page) {
        // page comes from the caller, while the page size is fixed by AppConfig.pageSize.
        Params params = Params.newParams();
        params.add("industry_type", industryType);
        params.add("is_hot", isHot);
        params.add("keywords", keywords);
        params.add("page", page);
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        apiService.getLearnList(params)
                .subscribe(new LearnListObserver(this));
    }

    /**
     * 发布评论
     *
     * @param extendId 扩展Id
     */
    public void postComment(String extendId, String commentPid, String commentContent, String extendType) {
        // commentPid may be null for a top-level comment. It is then removed rather than sent.
        Params params = Params.newParams();
        params.add("extend_id", extendId);
        params.add("comment_pid", commentPid);
        params.add("comment_content", commentContent);
        params.add("extend_type", extendType);
        params.removeNullEntry();
        apiService.addLearnComment(params)
                .subscribe(new PostCommentObserver(this));
    }


    /**
     * 提交点赞
     *
     * @param extendId 类型Id
     * @param extendType 类型
     */
    public void submitPraise(String extendId, String extendType) {
        // Calls the toCollect endpoint. On success praiseResult receives the literal "success".
        Params params = Params.newParams();
        params.add("extend_id", extendId);
        params.add("extend_type", extendType);
        params.removeNullEntry();
        apiService.toCollect(params)
                .subscribe(new SubmitPraiseObserver(this));
    }


    /**
     * 提问点赞
     *
     * @param likeId 提问Id
     * @param type 类型
     */
    public void submitLike(String likeId, String type) {
        // The outcome goes to likeResult. The server's data string on success, null on failure.
        Params params = Params.newParams();
        params.add("like_id", likeId);
        params.add("type", type);
        params.removeNullEntry();
        apiService.likeRelation(params)
                .subscribe(new SubmitLikeObserver(this));
    }

    /**
     * 创建讲座
     *
     * @param industryType 行业类型
     * @param img 图片
     * @param title 标题
     * @param comment 内容
     * @param learnId 学习ID
     */
    public void createLecture(String industryType, String img, String title, String comment, String learnId) {
        // Calls addLearn. The reply text goes to resultText.
        Params params = Params.newParams();
        params.add("industry_type", industryType);
        params.add("img", img);
        params.add("title", title);
        params.add("comment", comment);
        params.add("learn_id", learnId);
        params.removeNullEntry();
        apiService.addLearn(params)
                .subscribe(new CreateLectureObserver(this));
    }

    /**
     * 设置已读
     *
     * @param id ID
     */
    public void removeItem(String id) {
        // Marks a notice as read through setNoticeRead. The observer ignores the reply.
        Params params = Params.newParams();
        params.add("id", id);
        params.removeNullEntry();
        apiService.setNoticeRead(params)
                .subscribe(new RemoveItemObserver(this));
    }

    /**
     * 添加/修改地址
     * @param id ID
     * @param userName 用户姓名
     * @param phone 手机号
     * @param provinceId 省级id
     * @param cityId 市级id
     * @param areaId 区县id
     * @param address 详细地址
     * @param defaultStatus 默认地址
     */
    public void saveAddress(String id, String userName, String phone, String provinceId,
                            String cityId, String areaId, String address, String defaultStatus) {
        // A null id is removed, so the request carries no id field. The result goes to
        // consultResult through ConsultObserver.
        Params params = Params.newParams();
        params.put("id", id);
        params.put("user_name", userName);
        params.put("phone", phone);
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        params.put("area_id", areaId);
        params.put("address", address);
        params.put("default_status", defaultStatus);
        params.removeNullEntry();
        apiService.addUserAddress(params)
                .subscribe(new ConsultObserver(this));
    }

    /**
     * 获取学习详情
     *
     * @param learnId 学习ID
     */
    public void loadLearnDetail(String learnId) {
        // Calls the revokeLearn endpoint. The reply goes to learnDetail.
        Params params = Params.newParams();
        params.add("learn_id", learnId);
        params.removeNullEntry();
        apiService.revokeLearn(params)
                .subscribe(new LearnDetailObserver(this));
    }

    /*
    * 获取轮播图
    * */
    public void loadBanners(String industryType) {
        // No removeNullEntry here, so a null industryType is kept in the request.
        Params params = Params.newParams();
        params.add("industry_type", industryType);
        apiService.getBusCarousel(params)
                .subscribe(new BannerListObserver(this));
    }

    /**
     * 获取关注详情
     *
     * @param teacherId 关注id
     */
    public void loadTeacherSubscribe(String teacherId) {
        // Calls setLectureSubscribe. The reply goes to subscribeInfo.
        Params params = Params.newParams();
        params.put("teacher_id", teacherId);
        params.removeNullEntry();
        apiService.setLectureSubscribe(params)
                .subscribe(new TeacherSubscribeInfoObserver(this));
    }

    /**
     * 设置-点击签到
     */
    public void loadSettings() {
        // Despite the name, this calls clickSignin. The reply text goes to userTypeResult.
        Params params = Params.newParams();
        apiService.clickSignin(params)
                .subscribe(new SettingsObserver(this));
    }

    /**
     * 获取默认轮播图
     */
    public void loadDefaultBanners() {
        // The reply shares bannerList with loadBanners.
        Params params = Params.newParams();
        apiService.getSlideshowList(params)
                .subscribe(new DefaultBannersObserver(this));
    }

    /**
     * 获取消费课程
     */
    public void loadCostCourses(int page) {
        // page is an int, and the page size is fixed at "10" here rather than taken from
        // AppConfig.
        Params params = Params.newParams();
        params.put("page", page);
        params.put("limit", "10");
        params.removeNullEntry();
        apiService.getCostCourseList(params)
                .subscribe(new CostCourseObserver(this));
    }

    /**
     * 提交咨询
     *
     * @param consultId      问诊/咨询id
     * @param company        公司名称
     * @param userName       联系人
     * @param phone          手机号
     * @param consultContent 咨询内容
     */
    public void submitConsult(String consultId, String company, String userName, String phone, String consultContent) {
        // Fields left null are removed. The outcome is reported as a Boolean on followSuccess.
        Params params = Params.newParams();
        params.add("consult_id", consultId);
        params.add("company", company);
        params.add("user_name", userName);
        params.add("phone", phone);
        params.add("consult_content", consultContent);
        params.removeNullEntry();
        apiService.submitConsultation(params)
                .subscribe(new SubmitConsultObserver(this));
    }

    /**
     * 商业获取关注列表
     */
    public void loadSubscribeHomeBus(String industryType) {
        // No removeNullEntry here, so a null industryType is kept.
        HashMap map = Params.newParams();
        map.put("industry_type", industryType);


        apiService.subscribeHomebus(map)
                .subscribe(new SubscribeHomeBusObserver(this));
    }

    /**
     * 记录扩展
     */
    public void recordExtend(String extendType, String extendId) {
        // Uses MineApi, fetched per call, instead of the shared apiService.
        Params params = Params.newParams();
        params.add("extend_type", extendType);
        params.add("extend_id", extendId);
        params.removeNullEntry();
        Api.getApiService(MineApi.class).addExtendRecord(params)
                .subscribe(new RecordExtendObserver(this));
    }

    /**
     * 获取消费礼品
     */
    public void loadCostGifts(int page) {
        // Same paging as loadCostCourses: an int page with a fixed limit of "10".
        Params params = Params.newParams();
        params.put("page", page);
        params.put("limit", "10");
        params.removeNullEntry();
        apiService.getCostGiftList(params)
                .subscribe(new CostGiftObserver(this));
    }

    /**
     * 客户关注列表
     * @param teacherId 教师Id
     */
    public void checkTeacherSubscribe(String teacherId) {
        // Calls unFollowTeacher without removeNullEntry. The result is a Boolean on
        // teacherSubscribeResult.
        Params params = Params.newParams();
        params.add("teacher_id", teacherId);

        apiService.unFollowTeacher(params)
                .subscribe(new TeacherSubscribeObserver(this));
    }


    /**
     * 兑换礼品
     * @param giftId 礼品ID
     * @param addressId 地址ID
     */
    public void exchangeGift(String giftId, String addressId) {
        // A null giftId or addressId is removed before sending.
        Params params = Params.newParams();
        params.put("gift_id", giftId);
        params.put("address_id", addressId);
        params.removeNullEntry();
        apiService.costScoreToGift(params)
                .subscribe(new ExchangeGiftObserver(this));
    }

    /**
     * 课程进度
     * @param courseId 课程ID
     * @param videoId 课程视频ID
     * @param recordStatus 学习状态
     * @param totalTime 总时间
     * @param videoTime 视频时间
     */
    public void reportVideoProgress(String courseId, String videoId, String recordStatus, String totalTime, String videoTime) {
        // All five values go into the map without null removal. The observer reports the response
        // status to statusCode.
        HashMap map = Params.newParams();
        map.put("course_id", courseId);
        map.put("video_id", videoId);
        map.put("record_status", recordStatus);
        map.put("total_time", totalTime);
        map.put("video_time", videoTime);


        apiService.updateCourseProgress(map)
                .subscribe(new VideoProgressObserver(this));
    }

    /**
     * 获取讲座下单信息
     * @param lectureId 讲座ID
     */
    public void loadLectureCreate(String lectureId) {
        // Calls createLectureOrder. The reply goes to lectureCreate.
        Params params = Params.newParams();
        params.add("lecture_id", lectureId);
        params.removeNullEntry();
        apiService.createLectureOrder(params)
                .subscribe(new LectureCreateObserver(this));
    }

    /**
     * 记录讲座学习进度
     * @param lectureId 讲座Id
     * @param recordStatus 学习状态
     * @param totalTime 总时间
     */
    public void reportLectureRecord(String lectureId, String recordStatus, String totalTime) {
        // Null fields are removed. lectureRecordOk receives true or false.
        Params params = Params.newParams();
        params.add("lecture_id", lectureId);
        params.add("record_status", recordStatus);
        params.add("total_time", totalTime);
        params.removeNullEntry();
        apiService.updateLectureProgress(params)
                .subscribe(new LectureRecordObserver(this));
    }

    /**
     * 修改用户信息
     * @param nickName 昵称
     * @param avatar 头像
     * @param trueName 用户名
     * @param gender 性别
     * @param userIntroduce 简介
     * @param isNotice 接受通知
     */
    public void updateUserInfo(String nickName, String avatar, String trueName, String gender, String userIntroduce, String isNotice) {
        // Only non-empty fields are sent, so a blank argument leaves that field out of the request
        // entirely.
        Params params = Params.newParams();
        if (!TextUtils.isEmpty(nickName)) {
            params.add("nick_name", nickName);
        }
        if (!TextUtils.isEmpty(avatar)) {
            params.add("avatar", avatar);
        }
        if (!TextUtils.isEmpty(trueName)) {
            params.add("true_name", trueName);
        }
        if (!TextUtils.isEmpty(gender)) {
            params.add("gender", gender);
        }
        if (!TextUtils.isEmpty(userIntroduce)) {
            params.add("user_introduce", userIntroduce);
        }
        if (!TextUtils.isEmpty(isNotice)) {
            params.add("is_notice", isNotice);
        }
        params.removeNullEntry();
        apiService.editUserInfo(params)
                .subscribe(new UpdateUserObserver(this));
    }

    /**
     * 浏览量记录
     * @param extendType 类型
     * @param extendId 扩展Id
     */
    public void likeExtend(String extendType, String extendId) {
        // Calls updateViewNum. The reply goes to collectResult.
        Params params = Params.newParams();
        params.add("extend_type", extendType);
        params.add("extend_id", extendId);
        params.removeNullEntry();
        apiService.updateViewNum(params)
                .subscribe(new ExtendResultObserver(this));
    }

    /**
     * 首页广告
     */
    public void loadAdvert() {
        // Parameterless. The reply goes to advert.
        Params params = Params.newParams();
        apiService.getAdvert(params)
                .subscribe(new AdvertObserver(this));
    }

    /**
     * 获取商业详情
     */
    public void loadNewDetail(int newId) {
        // newId is an int, and there is no removeNullEntry here.
        Params params = Params.newParams();
        params.add("new_id", newId);
        apiService.getBusDetails(params)
                .subscribe(new BusNewDetailObserver(this));
    }

    /**
     * 获取商业首页信息
     */
    public void loadBusDetail(String industryType) {
        // No removeNullEntry here, so a null industryType is kept.
        Params params = Params.newParams();
        params.add("industry_type", industryType);
        apiService.getBusInfo(params)
                .subscribe(new BusDetailObserver(this));
    }


    /**
     * 获取商业领域分页文章
     */
    public void loadBusPage(String industryType, int page) {
        // page is an int. Only the inner list of the page reaches busPageList.
        Params params = Params.newParams();
        params.add("industry_type", industryType);
        params.add("page", page);
        params.removeNullEntry();
        apiService.getBusList(params)
                .subscribe(new BusPageObserver(this));
    }

    /**
     * 积分课程分页
     */
    public void loadCashCourses(String page) {
        // Only page is sent. The page size is left to the server.
        Params params = Params.newParams();
        params.add("page", page);
        params.removeNullEntry();
        apiService.getScoreCourseList(params)
                .subscribe(new CashCourseObserver(this));
    }

    /**
     * 积分礼品分页
     */
    public void loadCashGifts(String page) {
        // Only page is sent. The reply goes to cashGiftPage.
        Params params = Params.newParams();
        params.add("page", page);
        params.removeNullEntry();
        apiService.getGiftList(params)
                .subscribe(new CashGiftObserver(this));
    }

    /**
     * 省份列表
     */
    public void loadProvinces() {
        // Calls getCityList. The reply goes to provinceList.
        Params params = Params.newParams();
        params.removeNullEntry();
        apiService.getCityList(params)
                .subscribe(new ProvinceListObserver(this));
    }

    /**
     * 获取用户配置信息
     * @param userType 用户类型
     */
    public void loadConfig(String userType) {
        // No removeNullEntry here, so a null userType is kept.
        Params params = Params.newParams();
        params.add("user_type", userType);

        apiService.getConfigInfo(params)
                .subscribe(new ConfigObserver(this));
    }

    /**
     * 获取连续签到信息
     */
    public void loadContinuitySignin() {
        // Parameterless. The reply goes to continuitySignin.
        Params params = Params.newParams();
        apiService.getContinuitySignin(params)
                .subscribe(new ContinuitySigninObserver(this));
    }

    /**
     * 课程详细
     *
     * @param courseId 课程ID
     */
    public void loadCourseDetails(String courseId) {
        // No removeNullEntry here, so a null courseId is kept.
        HashMap map = Params.newParams();
        map.put("course_id", courseId);

        apiService.getCourseDetails(map)
                .subscribe(new CourseDetailsObserver(this));
    }


    /**
     * 课程列表
     *
     * @param industryType      行业类型
     * @param keywords          关键字
     * @param courseCateIdOne   第一分类
     * @param courseCateIdSecond 第二分类
     * @param courseFamilyId    课程家族Id
     * @param courseThemeId     课程主题Id
     * @param limit             每页条数
     * @param page              当前页
     */
    public void loadCourseList(String industryType, String keywords, String courseCateIdOne, String courseCateIdSecond, String courseFamilyId, String courseThemeId, String limit, String page, int type) {
        Params params = Params.newParams();
        // "0" is treated like no industry, so industry_type is left out for it, for null and for
        // "".
        if (!TextUtils.isEmpty(industryType) && !industryType.equals("0")) {
            params.add("industry_type", industryType);
        }
        params.add("keywords", keywords);
        params.add("course_cate_id_one", courseCateIdOne);
        params.add("course_cate_id_second", courseCateIdSecond);
        params.add("course_family_id", courseFamilyId);
        params.add("course_theme_id", courseThemeId);
        params.add("limit", limit);
        params.add("page", page);
        params.removeNullEntry();
        // type picks the target field: 0 sets courseList, 1 sets courseSearchList, and any other
        // value sets neither.
        apiService.getCourseList(params)
                .subscribe(new CourseListObserver(this, type));
    }

    /**
     * 联系客服
     */
    public void openCustomerService() {
        Params params = Params.newParams();
        // The request always sends user_type "1". On success the observer opens a private chat
        // rather than setting a field.
        params.add("user_type", "1");
        params.removeNullEntry();
        apiService.getCustomerService(params)
                .subscribe(new ServiceChatObserver(this));
    }

    /**
     * 每日签到列表
     */
    public void loadDaySigninList(int page) {
        Params params = Params.newParams();
        // page is turned into a String by concatenation, for example 3 becomes "3". There is no
        // removeNullEntry here.
        params.add("page", "" + page);
        params.add("limit", AppConfig.pageSize);
        apiService.getDaySignin(params)
                .subscribe(new DaySigninObserver(this));
    }



}
