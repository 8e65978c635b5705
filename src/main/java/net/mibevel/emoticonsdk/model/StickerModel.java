package net.mibevel.emoticonsdk.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.ArrayList;

import net.mibevel.emoticonsdk.ItemManager;

/**
 * Describes one downloaded sticker pack. Every file path is built from the folder chosen in
 * setStickerName.
 */
public class StickerModel {
	Context mContext;
	
	/**
	 * JSON data
	 */
	String sticker_type;
	int sticker_count;
	ArrayList<String> sticker_list;
	String file_name;
	String icon_normal;
	String icon_press;
	String background_color;
	String sticker_folder;
	String sticker_path;
	
	public void setContext(Context context){
		this.mContext = context;
	}
	public int getStickerCount(){
		return sticker_count;
	}
	public ArrayList<String> getStickerList(){
		return sticker_list;
	}
	public String getStickerName(){
		return sticker_folder;
	}
	public void setStickerName(String downloaded_name){
		sticker_folder = downloaded_name;
		// Needs setContext first. Until this runs, sticker_path is null, so every derived path
		// begins with "null".
		sticker_path = mContext.getExternalFilesDir(null) + ItemManager.getDownloadStickerPath()+File.separator+sticker_folder;
	}
	/**
	 * <ul>
	 * <li>STICKER PNG : sticker01.png </li>
	 * </ul>
	 * @param position
	 * @see also {@link #getFilePNG(int)}, {@link #getPath()}
	 */
	public String toStickerPNG(int position){
		// position indexes sticker_list, and the stored name gets the extension, e.g. "sticker01"
		// becomes "sticker01.png".
		return (getStickerList().get(position)+".png");
	}	
	/**
	 * <ul>
	 * <li>STICKER WEBP : sticker01.webp </li>
	 * </ul>
	 * @param position
	 * @see also {@link #getFileWEBP(int)}, {@link #getPath()}
	 */
	public String toStickerWEBP(int position){
		return (getStickerList().get(position)+".webp");
	}
	/**
	 * 
	 * @return the sticker folder path
	 */
	public String getPath(){
		return sticker_path;
	}
	/**
	 * 
	 * @return a drawable containing a state list.
	 */
	public Drawable getIconDrawable(){
		StateListDrawable states = new StateListDrawable();
		// Each addState call decodes the pressed icon from disk again, so this builds four
		// separate bitmaps.
		states.addState(new int[]{android.R.attr.state_pressed}, getIconPressDrawable());
		states.addState(new int[]{android.R.attr.state_focused}, getIconPressDrawable());
		states.addState(new int[]{android.R.attr.state_selected}, getIconPressDrawable());
		states.addState(new int[]{android.R.attr.state_activated}, getIconPressDrawable()); //=setActivated(true)
		// StateListDrawable uses the first entry whose states match, and an empty set matches
		// everything. Any state added after this one would never be shown.
		states.addState(new int[]{}, getIconNormalDrawable()); //Default state should be last
		return states;
	}
	private Drawable getIconNormalDrawable(){
		Bitmap bitmap = BitmapFactory.decodeFile(getIconNormal(), getBitmapOpt());
		return new BitmapDrawable(mContext.getResources(), bitmap);
	}
	private Drawable getIconPressDrawable(){
		Bitmap bitmap = BitmapFactory.decodeFile(getIconPress(), getBitmapOpt());
		return new BitmapDrawable(mContext.getResources(), bitmap);
	}
	
	/**
	 * Bitmap scaling and Density
	 * 
	 * @return Scaled bitmap options
	 */
	private BitmapFactory.Options getBitmapOpt(){
		BitmapFactory.Options	bmOptions = new BitmapFactory.Options(); //Bitmap Option
		
		// Icons are scaled from 480 dpi to the screen density
		bmOptions.inScaled = true;
		// Sources are treated as 480 dpi and rescaled to the screen. For example, a 96 px icon on
		// a 240 dpi screen decodes to 48 px.
		bmOptions.inDensity = DisplayMetrics.DENSITY_XXHIGH;
		bmOptions.inTargetDensity = mContext.getResources().getDisplayMetrics().densityDpi;
		return bmOptions;
	}
	public String getIconNormal(){
		return sticker_path+File.separator+icon_normal;
	}
	public String getIconPress(){
		return sticker_path+File.separator+icon_press;
	}
	/**
	 * @return default color
	 */
	public int getBackgroundColor(){
		return Color.DKGRAY;
	}
	/**
	 * @return sticker PNG file
	 */
	public File getFilePNG(int position) {
		return new File(getPath()+File.separator+toStickerPNG(position));
	}
	/**
	 * @return sticker WEBP file path
	 */
	public String getFileWEBP(int position) {
		return getPath()+File.separator+toStickerWEBP(position);
	}
}
