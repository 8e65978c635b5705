/*
 * Describes one sticker in one of two forms: a drawable id, or a StickerModel with a position.
 * Whichever fields the constructor did not set stay at null or zero, and callers tell the forms
 * apart by a null model, as StickerGridView's adapter does. Each table entry is a single shared
 * instance, so the tests compare taps against the tables by identity.
 */
package net.mibevel.emoticonsdk.sticker;

import android.content.Context;

import java.io.File;

import net.mibevel.emoticonsdk.ItemManager;
import net.mibevel.emoticonsdk.R;
import net.mibevel.emoticonsdk.model.StickerModel;

/**
 * One sticker of the popup: a built-in drawable from the tables below, kept in the same order as
 * StickerWebP's raw WebP tables, or a downloaded pack's sticker at a position in its StickerModel.
 */
public class Sticker {
	/**
	 * Sixteen shared instances; TYPE_A[0] is the sticker the preview panel tests use.
	 */
	public static final Sticker[] TYPE_A = {
		new Sticker(R.drawable.sticker_type_a_01), new Sticker(R.drawable.sticker_type_a_02),
		new Sticker(R.drawable.sticker_type_a_03), new Sticker(R.drawable.sticker_type_a_04),
		new Sticker(R.drawable.sticker_type_a_05), new Sticker(R.drawable.sticker_type_a_06),
		new Sticker(R.drawable.sticker_type_a_07), new Sticker(R.drawable.sticker_type_a_08),
		new Sticker(R.drawable.sticker_type_a_09), new Sticker(R.drawable.sticker_type_a_10),
		new Sticker(R.drawable.sticker_type_a_11), new Sticker(R.drawable.sticker_type_a_12),
		new Sticker(R.drawable.sticker_type_a_13), new Sticker(R.drawable.sticker_type_a_14),
		new Sticker(R.drawable.sticker_type_a_15), new Sticker(R.drawable.sticker_type_a_16)
	};
	/**
	 * The tests expect the basic_sticker_terry page to hand out these same instances; a tap at
	 * position 2 yields TYPE_B[2].
	 */
	public static final Sticker[] TYPE_B = {
		new Sticker(R.drawable.sticker_type_b_01), new Sticker(R.drawable.sticker_type_b_02),
		new Sticker(R.drawable.sticker_type_b_03), new Sticker(R.drawable.sticker_type_b_04),
		new Sticker(R.drawable.sticker_type_b_05), new Sticker(R.drawable.sticker_type_b_06),
		new Sticker(R.drawable.sticker_type_b_07), new Sticker(R.drawable.sticker_type_b_08),
		new Sticker(R.drawable.sticker_type_b_09), new Sticker(R.drawable.sticker_type_b_10),
		new Sticker(R.drawable.sticker_type_b_11), new Sticker(R.drawable.sticker_type_b_12),
		new Sticker(R.drawable.sticker_type_b_13), new Sticker(R.drawable.sticker_type_b_14),
		new Sticker(R.drawable.sticker_type_b_15), new Sticker(R.drawable.sticker_type_b_16)
	};
	/**
	 * Twenty-two entries, matching the 22 cells the tests expect on the basic_sticker_nuksal page.
	 */
	public static final Sticker[] JINCO_NUKSAL = {
		new Sticker(R.drawable.sticker_nuksal_01), new Sticker(R.drawable.sticker_nuksal_02),
		new Sticker(R.drawable.sticker_nuksal_03), new Sticker(R.drawable.sticker_nuksal_04),
		new Sticker(R.drawable.sticker_nuksal_05), new Sticker(R.drawable.sticker_nuksal_06),
		new Sticker(R.drawable.sticker_nuksal_07), new Sticker(R.drawable.sticker_nuksal_08),
		new Sticker(R.drawable.sticker_nuksal_09), new Sticker(R.drawable.sticker_nuksal_10),
		new Sticker(R.drawable.sticker_nuksal_11), new Sticker(R.drawable.sticker_nuksal_12),
		new Sticker(R.drawable.sticker_nuksal_13), new Sticker(R.drawable.sticker_nuksal_14),
		new Sticker(R.drawable.sticker_nuksal_15), new Sticker(R.drawable.sticker_nuksal_16),
		new Sticker(R.drawable.sticker_nuksal_17), new Sticker(R.drawable.sticker_nuksal_18),
		new Sticker(R.drawable.sticker_nuksal_19), new Sticker(R.drawable.sticker_nuksal_20),
		new Sticker(R.drawable.sticker_nuksal_21), new Sticker(R.drawable.sticker_nuksal_22)
	};

	/**
	 * Stays 0 for pack stickers; the grid reads it only when the model is null.
	 */
	private int stickerResId;
	/**
	 * Null for table stickers; a non-null model is what marks a pack sticker.
	 */
	private StickerModel stickerModel;
	/**
	 * The position inside the pack, used to pick its PNG; it stays 0 for table stickers.
	 */
	private int index;

	public Sticker(int stickerResId){
		this.stickerResId = stickerResId;
	}
	public Sticker(StickerModel stickerModel, int index){
		this.stickerModel = stickerModel;
		this.index = index;
	}

	public int getStickerResId(){
		return stickerResId;
	}
	public StickerModel getStickerModel(){
		return stickerModel;
	}
	public int getIndex(){
		return index;
	}

	/**
	 * For "pack1" this gives the external files dir plus "/stickers/items/pack1/sticker.json", in
	 * the folder that StickerModel.setStickerName reads from.
	 */
	public static File getDownloadStickersJSON(Context context, String folder){
		// Joins strings instead of using File(parent, child), so the relative path must start with
		// a separator, as the tests show ItemManager's does.
		return new File(context.getExternalFilesDir(null) + ItemManager.getStickerJSONPath(folder));
	}
}
