/*
 * Represents one sticker in one of four ways: a wrapper around a raw WebP resource id (the form
 * used to fill the static TYPE_A, TYPE_B and JINCO_NUKSAL tables), a local sticker named by set
 * and zero-based index, a downloaded sticker tied to a StickerModel, or one rebuilt from a stored
 * name string. Name-and-index lookups index into the static tables here for WebP ids and into
 * Sticker's tables of the same names for the other ids. The tables and the STRING_ arrays must
 * therefore stay in the same order and length.
 */
package net.mibevel.emoticonsdk.sticker;

import java.io.Serializable;

import net.mibevel.emoticonsdk.R;
import net.mibevel.emoticonsdk.model.StickerModel;

public class StickerWebP implements Serializable{
	private static final long serialVersionUID = 1L;
	public static final String RABEE = "RABEE";
	public static final String TERRY = "TERRY";
	public static final String NUKSAL = "NUKSAL";
	public static final String DOWNLOAD = "DOWNLOAD";
	
	/**
	 * Values for stickerType; a new instance holds TYPE_NONE until a constructor sets otherwise.
	 */
	public static int TYPE_LOCAL = 1;
	public static int TYPE_DOWNLOAD = 2;
	public static int TYPE_NONE = 3;
	
	/**
	 * Position i names the sticker at TYPE_A[i], so getStickerFullName and the string constructor,
	 * which takes the trailing number minus one, agree on indexes.
	 */
	public static final String[] STRING_TYPE_A = {
		"sticker_type_a_01",  "sticker_type_a_02",  "sticker_type_a_03",  "sticker_type_a_04", 
		"sticker_type_a_05",  "sticker_type_a_06",  "sticker_type_a_07",  "sticker_type_a_08", 
		"sticker_type_a_09",  "sticker_type_a_10",  "sticker_type_a_11",  "sticker_type_a_12",
		"sticker_type_a_13",  "sticker_type_a_14",  "sticker_type_a_15",  "sticker_type_a_16"
	};
	public static final String[] STRING_TYPE_B = {
		"sticker_type_b_01",  "sticker_type_b_02",  "sticker_type_b_03",  "sticker_type_b_04", 
		"sticker_type_b_05",  "sticker_type_b_06",  "sticker_type_b_07",  "sticker_type_b_08", 
		"sticker_type_b_09",  "sticker_type_b_10",  "sticker_type_b_11",  "sticker_type_b_12",
		"sticker_type_b_13",  "sticker_type_b_14",  "sticker_type_b_15",  "sticker_type_b_16"
	};
	/**
	 * Holds 22 names against 16 in each lettered set, so valid indexes here run 0 to 21.
	 */
	public static final String[] STRING_JINCO_NUKSAL = {
		"sticker_nuksal_01", "sticker_nuksal_02", "sticker_nuksal_03", "sticker_nuksal_04",
		"sticker_nuksal_05", "sticker_nuksal_06", "sticker_nuksal_07", "sticker_nuksal_08",
		"sticker_nuksal_09", "sticker_nuksal_10", "sticker_nuksal_11", "sticker_nuksal_12", 
		"sticker_nuksal_13", "sticker_nuksal_14", "sticker_nuksal_15", "sticker_nuksal_16",
		"sticker_nuksal_17", "sticker_nuksal_18", "sticker_nuksal_19", "sticker_nuksal_20",
		"sticker_nuksal_21", "sticker_nuksal_22"
	};
	
	/**
	 * Each entry carries only a raw resource id in sticker; its name stays null, its index 0 and
	 * its type TYPE_NONE.
	 */
	public static final StickerWebP[] TYPE_A = {
		new StickerWebP(R.raw.sticker_type_a_01), new StickerWebP(R.raw.sticker_type_a_02),
		new StickerWebP(R.raw.sticker_type_a_03), new StickerWebP(R.raw.sticker_type_a_04),
		new StickerWebP(R.raw.sticker_type_a_05), new StickerWebP(R.raw.sticker_type_a_06),
		new StickerWebP(R.raw.sticker_type_a_07), new StickerWebP(R.raw.sticker_type_a_08),
		new StickerWebP(R.raw.sticker_type_a_09), new StickerWebP(R.raw.sticker_type_a_10),
		new StickerWebP(R.raw.sticker_type_a_11), new StickerWebP(R.raw.sticker_type_a_12),
		new StickerWebP(R.raw.sticker_type_a_13), new StickerWebP(R.raw.sticker_type_a_14),
		new StickerWebP(R.raw.sticker_type_a_15), new StickerWebP(R.raw.sticker_type_a_16)
	};
	public static final StickerWebP[] TYPE_B = {
		new StickerWebP(R.raw.sticker_type_b_01), new StickerWebP(R.raw.sticker_type_b_02),
		new StickerWebP(R.raw.sticker_type_b_03), new StickerWebP(R.raw.sticker_type_b_04),
		new StickerWebP(R.raw.sticker_type_b_05), new StickerWebP(R.raw.sticker_type_b_06),
		new StickerWebP(R.raw.sticker_type_b_07), new StickerWebP(R.raw.sticker_type_b_08),
		new StickerWebP(R.raw.sticker_type_b_09), new StickerWebP(R.raw.sticker_type_b_10),
		new StickerWebP(R.raw.sticker_type_b_11), new StickerWebP(R.raw.sticker_type_b_12),
		new StickerWebP(R.raw.sticker_type_b_13), new StickerWebP(R.raw.sticker_type_b_14),
		new StickerWebP(R.raw.sticker_type_b_15), new StickerWebP(R.raw.sticker_type_b_16)
	};
	public static final StickerWebP[] JINCO_NUKSAL = {
		new StickerWebP(R.raw.sticker_nuksal_01), new StickerWebP(R.raw.sticker_nuksal_02),
		new StickerWebP(R.raw.sticker_nuksal_03), new StickerWebP(R.raw.sticker_nuksal_04),
		new StickerWebP(R.raw.sticker_nuksal_05), new StickerWebP(R.raw.sticker_nuksal_06),
		new StickerWebP(R.raw.sticker_nuksal_07), new StickerWebP(R.raw.sticker_nuksal_08),
		new StickerWebP(R.raw.sticker_nuksal_09), new StickerWebP(R.raw.sticker_nuksal_10),
		new StickerWebP(R.raw.sticker_nuksal_11), new StickerWebP(R.raw.sticker_nuksal_12),
		new StickerWebP(R.raw.sticker_nuksal_13), new StickerWebP(R.raw.sticker_nuksal_14),
		new StickerWebP(R.raw.sticker_nuksal_15), new StickerWebP(R.raw.sticker_nuksal_16),
		new StickerWebP(R.raw.sticker_nuksal_17), new StickerWebP(R.raw.sticker_nuksal_18),
		new StickerWebP(R.raw.sticker_nuksal_19), new StickerWebP(R.raw.sticker_nuksal_20),
		new StickerWebP(R.raw.sticker_nuksal_21), new StickerWebP(R.raw.sticker_nuksal_22)
	};
	
	private int stickerType = TYPE_NONE;
	/**
	 * Raw resource id, set only by the int constructor and otherwise 0.
	 */
	private int sticker;
	private int index;
	private StickerModel stickerModel;
	
	private String stickerName;
	private String recentStickerName;
	
	/**
	 * Splits on underscores. For example, "sticker_type_a_05" gives [sticker, type, a, 05], so
	 * index = 5 - 1 = 4 with RABEE, and "sticker_nuksal_22" gives index 21 with NUKSAL. A string
	 * with no underscore leaves name null and type TYPE_NONE.
	 */
	public StickerWebP(String recentStickerName){
		this.recentStickerName = recentStickerName;
		String recent[] = recentStickerName.split("_");
		if(recent.length > 1){
			if(recent[1].equals("type") && recent[2].equals("a")){
				index = Integer.valueOf(recent[3])-1;
				stickerName = RABEE;
				stickerType = TYPE_LOCAL;
			}else if(recent[1].equals("type") && recent[2].equals("b")){
				index = Integer.valueOf(recent[3])-1;
				stickerName = TERRY;
				stickerType = TYPE_LOCAL;
			}else if(recent[1].equals("nuksal")){
				index = Integer.valueOf(recent[2])-1;
				stickerName = NUKSAL;
				stickerType = TYPE_LOCAL;
			}
		}
	}
	public StickerWebP(int sticker){
		this.sticker = sticker;
	}
	public StickerWebP(String stickerName, int index, int stickerType){
		this.stickerName = stickerName;
		this.index = index;
		this.stickerType = stickerType;
	}
	/**
	 * The name is copied from the model's folder name, so later name lookups follow that folder
	 * rather than a built-in set.
	 */
	public StickerWebP(StickerModel stickerModel, int index, int stickerType){
		this.stickerModel = stickerModel;
		this.stickerName = stickerModel.getStickerName();
		this.index = index;
		this.stickerType = stickerType;
	}
	
	public int getStickerResId(){
		return sticker;
	}
	
	public StickerModel getStickerModel(){
		return stickerModel;
	}
	
	/**
	 * Parses the stored name as the string constructor does, then maps set and index into
	 * Sticker's tables. A name matching no set is read whole as an integer, so "12345" returns
	 * 12345, while non-numeric text throws NumberFormatException. Only the string constructor sets
	 * recentStickerName; otherwise it is null.
	 */
	public int getStickerRecentResId(){
		String recent[] = recentStickerName.split("_");
		int res;
		if(recent.length > 1 && recent[1].equals("type") && recent[2].equals("a")){
			int index = Integer.valueOf(recent[3])-1;
			res = getResId(RABEE, index);
		}else if(recent.length > 1 && recent[1].equals("type") && recent[2].equals("b")){
			int index = Integer.valueOf(recent[3])-1;
			res = getResId(TERRY, index);
		}else if(recent.length > 1 && recent[1].equals("nuksal")){
			int index = Integer.valueOf(recent[2])-1;
			res = getResId(NUKSAL, index);
		}else{
			res = Integer.valueOf(recentStickerName);
		}
		return res;
	}
	/**
	 * Same parse as getStickerRecentResId, but resolves through this class's WebP tables instead
	 * of Sticker's.
	 */
	public int getStickerRecentWebPResId(){
		String recent[] = recentStickerName.split("_");
		int res;
		if(recent.length > 1 && recent[1].equals("type") && recent[2].equals("a")){
			int index = Integer.valueOf(recent[3])-1;
			res = getWebPResId(RABEE, index);
		}else if(recent.length > 1 && recent[1].equals("type") && recent[2].equals("b")){
			int index = Integer.valueOf(recent[3])-1;
			res = getWebPResId(TERRY, index);
		}else if(recent.length > 1 && recent[1].equals("nuksal")){
			int index = Integer.valueOf(recent[2])-1;
			res = getWebPResId(NUKSAL, index);
		}else{
			res = Integer.valueOf(recentStickerName);
		}
		return res;
	}
	public void setIndex(int index){
		this.index = index;
	}
	public int getIndex(){
		return index;
	}
	
	/**
	 * Any name other than RABEE or TERRY, DOWNLOAD included, falls through to JINCO_NUKSAL. The
	 * name must not be null, and i must lie within the chosen table, or an exception is thrown.
	 */
	public static int getWebPResId(String stickerName, int i){
		return stickerName.equals(RABEE) ? TYPE_A[i].getStickerResId() :
				stickerName.equals(TERRY) ? TYPE_B[i].getStickerResId() :
				JINCO_NUKSAL[i].getStickerResId();
	}
	/**
	 * Same dispatch as getWebPResId, but reads the Sticker class's tables, giving that class's
	 * resource id for the same position.
	 */
	public static int getResId(String stickerName, int i){
		return stickerName.equals(RABEE) ? Sticker.TYPE_A[i].getStickerResId() :
				stickerName.equals(TERRY) ? Sticker.TYPE_B[i].getStickerResId() :
				Sticker.JINCO_NUKSAL[i].getStickerResId();
	}
	public String getStickerName(){
		return stickerName;
	}
	public int getStickerIndex(){
		return index;
	}
	public int getStickerType(){
		return stickerType;
	}
	/**
	 * For example, TERRY with index 2 returns "sticker_type_b_03", which the string constructor
	 * parses back to TERRY and index 2.
	 */
	public String getStickerFullName(){
		return stickerName.equals(RABEE) ? STRING_TYPE_A[index] :
				stickerName.equals(TERRY) ? STRING_TYPE_B[index] :
				STRING_JINCO_NUKSAL[index];
	}
	/**
	 * Instance form of the static getResId, using this sticker's own name and index; both must be
	 * set, or the call throws.
	 */
	public int getResId(){
		return stickerName.equals(RABEE) ? Sticker.TYPE_A[index].getStickerResId() :
				stickerName.equals(TERRY) ? Sticker.TYPE_B[index].getStickerResId() :
				Sticker.JINCO_NUKSAL[index].getStickerResId();
	}
	/**
	 * Instance form of getWebPResId, using this sticker's own name and index.
	 */
	public int getWebPId(){
		return stickerName.equals(RABEE) ? TYPE_A[index].getStickerResId() :
				stickerName.equals(TERRY) ? TYPE_B[index].getStickerResId() :
				JINCO_NUKSAL[index].getStickerResId();
	}
}
