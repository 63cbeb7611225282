/*
 * Stores and queries course records in the LitePal database, scoping every query to the current
 * account's user id. saveCourse skips a record whose video URL is already stored for that user.
 */
package app.ui.helper;

import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.bean.CourseDbBean;

import java.util.List;

import org.litepal.LitePal;

public class CourseDao {
    public static void saveCourse(CourseDbBean bean){
        if(bean==null){
            return;
        }
        if(!isSavedByVideoUrl(bean.getVideoUrl())){
            bean.save();
        }
    }
    public static List<CourseDbBean> findByType(String type) {
        // The ""+type concatenation turns a null type into the text "null" rather than a null
        // argument. Newest rows come first, by descending id.
        return LitePal.where("userId = ? and type = ?", AccountHelper.getUserId(),""+type).order("id desc").find(CourseDbBean.class);
    }
    public static boolean isSavedByVideoUrl(String videoUrl) {
        List<CourseDbBean> save = LitePal.where("userId = ? and videoUrl = ?", AccountHelper.getUserId(),""+videoUrl).order("id desc").find(CourseDbBean.class);
        return save != null && save.size() > 0;
    }

    public static boolean deleteByVideoPath(String videoPath) {
        // Matches on videoPath, while saveCourse checks duplicates on videoUrl. Returns true when
        // at least one row was removed.
        int rows = LitePal.deleteAll(CourseDbBean.class, "userId = ? and videoPath = ? ", AccountHelper.getUserId(),videoPath);
        return rows > 0;
    }
}
