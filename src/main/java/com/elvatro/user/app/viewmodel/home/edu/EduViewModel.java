package com.elvatro.user.app.viewmodel.home.edu;

import c.r.r;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.ChoosingCourseesBean;
import com.elvatro.user.app.bean.EduArchivesBean;
import com.elvatro.user.app.bean.EduExamListBean;
import com.elvatro.user.app.bean.EduIndexBean;
import com.elvatro.user.app.bean.EduStudyBean;
import com.elvatro.user.app.bean.EduStudyCommetBean;
import com.elvatro.user.app.bean.EduStudyInfoBean;
import com.elvatro.user.app.bean.ExamBean;
import com.elvatro.user.app.bean.ExamResultBean;
import com.elvatro.user.app.bean.ToPayBean;
import com.elvatro.user.app.bean.WXPayResultBean;

import app.api.education.EducationApi;

import java.util.List;

/**
 * Holds the state of the education screens. Each request has its own observer class, and that
 * observer writes into exactly one field here.
 */
public class EduViewModel extends BaseViewModel {
    public final r<EduIndexBean> indexData = new r<>();
    public final r<ChoosingCourseesBean> chosenCourses = new r<>();
    public final r<PageBean<EduStudyBean>> studyPage = new r<>();
    public final r<PageBean<EduExamListBean>> examPage = new r<>();
    public final r<EduArchivesBean> archives = new r<>();
    public final r<List<ExamBean>> exams = new r<>();
    public final r<ExamResultBean> examResult = new r<>();
    public final r<EduStudyInfoBean> studyInfo = new r<>();
    public final r<PageBean<EduStudyCommetBean>> commentPage = new r<>();
    public final r<ResponseBean> addCommentResult = new r<>();
    public final r<ResponseBean> commentDeleteResult = new r<>();
    public final r<EduStudyCommetBean> comment = new r<>();
    public final r<WXPayResultBean> wxPayResult = new r<>();
    public final r<String> noticeText = new r<>();
    /**
     * Nothing shown here writes to toPayInfo. Payment results go into payInfo instead.
     */
    public final r<ToPayBean> toPayInfo = new r<>();
    public final r<ToPayBean> payInfo = new r<>();
    public final r<String> studyReportResult = new r<>();
    public final r<OrderBean> orderInfo = new r<>();
    public final r<Integer> count = new r<>();

    public EducationApi apiService = Api.getApiService(EducationApi.class);

    public void addComment(String extend_id, String comment_pid, String comment_content, String extend_type) {
        Params params = Params.newParams();
        params.add("extend_id", extend_id);
        params.add("comment_pid", comment_pid);
        params.add("comment_content", comment_content);
        params.add("extend_type", extend_type);
        params.removeNullEntry();

        apiService.addComment(params).subscribe(new AddCommentObserver(this));
    }

    public void reportStudyProgress(String course_id, String video_id, String video_total_duration,
                                    String video_study_time, String orderId) {
        Params params = Params.newParams();
        params.add("course_id", course_id);
        params.add("video_id", video_id);
        params.add("video_total_duration", video_total_duration);
        params.add("video_study_time", video_study_time);
        params.add("order_id", orderId);
        params.removeNullEntry();

        apiService.addLearningRecords(params).subscribe(new ReportProgressObserver(this));
    }

    public void createOrder(String ids) {
        Params params = Params.newParams();
        params.add("course_ids", ids);
        params.removeNullEntry();

        apiService.addOrderInfo(params).subscribe(new CreateOrderObserver(this));
    }

    public void loadComments(String course_id, String extend_type, String page, String limit) {
        Params params = Params.newParams();
        params.add("course_id", course_id);
        params.add("extend_type", extend_type);
        params.add("page", page);
        params.add("limit", limit);
        params.removeNullEntry();

        apiService.getStudyComments(params).subscribe(new CommentsObserver(this));
    }

    /**
     * The limit is fixed at ten per page, while loadExamList and loadStudyList let the caller
     * choose it.
     */
    public void loadArchives(int page) {
        Params params = Params.newParams();
        params.add("page", page);
        params.add("limit", "10");
        params.removeNullEntry();

        apiService.getArchives(params).subscribe(new ArchivesObserver(this));
    }

    /**
     * The userId argument is never sent with the request. Only page, limit and year reach the
     * server.
     */
    public void loadChosenCourses(int page, String userId, String year) {
        Params params = Params.newParams();
        params.add("page", page);
        params.add("limit", "10");
        params.add("year", year);
        params.removeNullEntry();

        apiService.getChoosingCourses(params).subscribe(new ChosenCoursesObserver(this));
    }

    public void loadExamList(String page, String limit, String key) {
        Params params = Params.newParams();
        params.add("page", page);
        params.add("limit", limit);
        params.add("keywords", key);
        params.removeNullEntry();

        apiService.getExaminationList(params).subscribe(new ExamListObserver(this));
    }

    /**
     * No arguments are passed, so the request goes out with an empty parameter set.
     */
    public void loadIndex() {
        Params params = Params.newParams();
        params.removeNullEntry();

        apiService.getEducationIndex(params).subscribe(new IndexObserver(this));
    }

    public void loadStudyList(String page, String limit, String keywords) {
        Params params = Params.newParams();
        params.add("page", page);
        params.add("limit", limit);
        params.add("keywords", keywords);
        params.removeNullEntry();

        apiService.getStudyList(params).subscribe(new StudyListObserver(this));
    }

    public void loadExams(String course_id, String order_id) {
        Params params = Params.newParams();
        params.add("course_id", course_id);
        params.add("order_id", order_id);
        params.removeNullEntry();

        apiService.getExamination(params).subscribe(new ExamsObserver(this));
    }

    /**
     * The studyId argument is sent under the key course_id.
     */
    public void loadStudyInfo(String studyId, String orderId) {
        Params params = Params.newParams();
        params.add("course_id", studyId);
        params.add("order_id", orderId);
        params.removeNullEntry();

        apiService.getStudyInfo(params).subscribe(new StudyInfoObserver(this));
    }

    /**
     * This goes through the likeRelation endpoint, and the caller's type value decides what the
     * server does with comment_id.
     */
    public void deleteComment(String commentId, String type) {
        Params params = Params.newParams();
        params.add("comment_id", commentId);
        params.add("type", type);
        params.removeNullEntry();

        apiService.likeRelation(params).subscribe(new DeleteCommentObserver(this));
    }

    /**
     * The caller supplies user_answers already encoded as a string. This method passes it through
     * unchanged.
     */
    public void submitExam(String course_id, String order_id, String user_answers) {
        Params params = Params.newParams();
        params.add("course_id", course_id);
        params.add("order_id", order_id);
        params.add("user_answers", user_answers);
        params.removeNullEntry();

        apiService.submitExamination(params).subscribe(new SubmitExamObserver(this));
    }

    /**
     * Any of the five values may be null, and null ones are left out of the request. Which of them
     * are needed depends on the server.
     */
    public void submitPayment(String order_id, String pay_type, String payment_img, String payment_type, String payment_type_other) {
        Params params = Params.newParams();
        params.add("order_id", order_id);
        params.add("pay_type", pay_type);
        params.add("payment_img", payment_img);
        params.add("payment_type", payment_type);
        params.add("payment_type_other", payment_type_other);
        params.removeNullEntry();

        apiService.toPay(params).subscribe(new SubmitPaymentObserver(this));
    }

}
