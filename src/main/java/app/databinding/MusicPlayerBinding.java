/*
 * Binding for a player screen. It has a cover image, an EaseImageView avatar, seven image buttons,
 * a SeekBar, and text views for the current time, total time, title, artist and lyric. No
 * variables or setters exist, so callers push progress, times and button handlers straight into
 * these final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MusicPlayerBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.ImageView coverImage;
	@NonNull
	public final com.callezo.framework.widget.EaseImageView avatarImage;
	@NonNull
	public final android.widget.ImageView prevButton;
	@NonNull
	public final android.widget.ImageView nextButton;
	@NonNull
	public final android.widget.ImageView playButton;
	@NonNull
	public final android.widget.ImageView likeButton;
	@NonNull
	public final android.widget.ImageView shareButton;
	@NonNull
	public final android.widget.ImageView downloadButton;
	@NonNull
	public final android.widget.ImageView menuButton;
	/**
	 * Because this is a SeekBar, the user can drag it as well as see progress on it. Any listener
	 * for that drag is attached by callers.
	 */
	@NonNull
	public final android.widget.SeekBar progressBar;
	@NonNull
	public final android.widget.TextView currentTime;
	@NonNull
	public final android.widget.TextView totalTime;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView artistText;
	@NonNull
	public final android.widget.TextView lyricText;

	/**
	 * The fifteen view arguments, nine of them image views, are matched to fields only by
	 * position. Reordering them silently mixes up the buttons.
	 */
	public MusicPlayerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, android.widget.ImageView coverImage
		, com.callezo.framework.widget.EaseImageView avatarImage
		, android.widget.ImageView prevButton
		, android.widget.ImageView nextButton
		, android.widget.ImageView playButton
		, android.widget.ImageView likeButton
		, android.widget.ImageView shareButton
		, android.widget.ImageView downloadButton
		, android.widget.ImageView menuButton
		, android.widget.SeekBar progressBar
		, android.widget.TextView currentTime
		, android.widget.TextView totalTime
		, android.widget.TextView titleText
		, android.widget.TextView artistText
		, android.widget.TextView lyricText
	) {
		// The superclass is built first, as Java requires before the final fields below are
		// written.
		super(bindingComponent, root, localFieldCount);
		this.coverImage = coverImage;
		this.avatarImage = avatarImage;
		this.prevButton = prevButton;
		this.nextButton = nextButton;
		this.playButton = playButton;
		this.likeButton = likeButton;
		this.shareButton = shareButton;
		this.downloadButton = downloadButton;
		this.menuButton = menuButton;
		this.progressBar = progressBar;
		this.currentTime = currentTime;
		this.totalTime = totalTime;
		this.titleText = titleText;
		this.artistText = artistText;
		this.lyricText = lyricText;
	}
}
