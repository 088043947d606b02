/*
 * Lets the player choose one of seventeen pairs of green and red piece images and set the number
 * of board cells. Both choices go to Setting: a radio click saves the row index as the selected
 * id, and the OK button saves the display width divided by a cell count from 5 to 15. The list
 * adapter keeps checked state in its own map because rows are recycled, and a one-time flag makes
 * the saved row appear checked on first display.
 */
package zkq.wuzi.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zkq.com.zkqcommonlib.util.Setting;
import zkq.wuzi.main.vo.PhotoVo;

public class ItemListActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Saved selection read once in resetSurface; radio clicks persist a new id but leave this
	 * field unchanged.
	 */
	private int selectedid;
	
	private List<PhotoVo> photoInit;
	private List<String> userList;
	private ListView add_listview;

	
	private AddListAdpter addListAdpter;
	/**
	 * False until the row matching selectedid has been checked once from settings; it keeps that
	 * initial check from running again on later binds.
	 */
	private boolean flag;
	
	private Setting setting;
	
	private EditText geziSizeEditText;
	private Button okButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestFeature must come before setContentView, or Android rejects the request.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
		setContentView(R.layout.selected_item_list);
		
		// initObj runs first because resetSurface sets the adapter on add_listview and touches
		// geziSizeEditText.
		initObj();
		resetSurface();

	}

	/**
	 * 初始化控件
	 */
	private void initObj() {
		
		
		add_listview = (ListView) this.findViewById(R.id.list);
		
		geziSizeEditText=(EditText)findViewById(R.id.et_gezi);
		okButton=(Button)findViewById(R.id.bt_gezi);
		okButton.setOnClickListener(this);

	}
	
	
	/**
	 * 重新设置View
	 */
	private void resetSurface() {
		
		setting=new Setting(this);
		selectedid=setting.getSelected_id();
		// Resetting flag lets the saved row be checked again on the first bind after this reset.
		flag=false;
		
		// List index is the id stored by Setting: index 0 holds the plain green and red points,
		// and index n from 1 to 16 holds photo n's green and red images.
		photoInit = new ArrayList<PhotoVo>();
		
		PhotoVo photoVo = new PhotoVo();
		photoVo.setPhoto1(R.drawable.green_point);
		photoVo.setPhoto2(R.drawable.red_point);
		photoInit.add(photoVo);
		PhotoVo photoVo1 = new PhotoVo();
		photoVo1.setPhoto1(R.drawable.photo1_green);
		photoVo1.setPhoto2(R.drawable.photo1_red);
		photoInit.add(photoVo1);
		PhotoVo photoVo2 = new PhotoVo();
		photoVo2.setPhoto1(R.drawable.photo2_green);
		photoVo2.setPhoto2(R.drawable.photo2_red);
		photoInit.add(photoVo2);
		PhotoVo photoVo3 = new PhotoVo();
		photoVo3.setPhoto1(R.drawable.photo3_green);
		photoVo3.setPhoto2(R.drawable.photo3_red);
		photoInit.add(photoVo3);
		PhotoVo photoVo4 = new PhotoVo();
		photoVo4.setPhoto1(R.drawable.photo4_green);
		photoVo4.setPhoto2(R.drawable.photo4_red);
		photoInit.add(photoVo4);
		PhotoVo photoVo5 = new PhotoVo();
		photoVo5.setPhoto1(R.drawable.photo5_green);
		photoVo5.setPhoto2(R.drawable.photo5_red);
		photoInit.add(photoVo5);
		PhotoVo photoVo6 = new PhotoVo();
		photoVo6.setPhoto1(R.drawable.photo6_green);
		photoVo6.setPhoto2(R.drawable.photo6_red);
		photoInit.add(photoVo6);
		PhotoVo photoVo7 = new PhotoVo();
		photoVo7.setPhoto1(R.drawable.photo7_green);
		photoVo7.setPhoto2(R.drawable.photo7_red);
		photoInit.add(photoVo7);
		PhotoVo photoVo8 = new PhotoVo();
		photoVo8.setPhoto1(R.drawable.photo8_green);
		photoVo8.setPhoto2(R.drawable.photo8_red);
		photoInit.add(photoVo8);
		PhotoVo photoVo9 = new PhotoVo();
		photoVo9.setPhoto1(R.drawable.photo9_green);
		photoVo9.setPhoto2(R.drawable.photo9_red);
		photoInit.add(photoVo9);
		PhotoVo photoVo10 = new PhotoVo();
		photoVo10.setPhoto1(R.drawable.photo10_green);
		photoVo10.setPhoto2(R.drawable.photo10_red);
		photoInit.add(photoVo10);
		PhotoVo photoVo11 = new PhotoVo();
		photoVo11.setPhoto1(R.drawable.photo11_green);
		photoVo11.setPhoto2(R.drawable.photo11_red);
		photoInit.add(photoVo11);
		PhotoVo photoVo12 = new PhotoVo();
		photoVo12.setPhoto1(R.drawable.photo12_green);
		photoVo12.setPhoto2(R.drawable.photo12_red);
		photoInit.add(photoVo12);
		PhotoVo photoVo13 = new PhotoVo();
		photoVo13.setPhoto1(R.drawable.photo13_green);
		photoVo13.setPhoto2(R.drawable.photo13_red);
		photoInit.add(photoVo13);
		PhotoVo photoVo14 = new PhotoVo();
		photoVo14.setPhoto1(R.drawable.photo14_green);
		photoVo14.setPhoto2(R.drawable.photo14_red);
		photoInit.add(photoVo14);
		PhotoVo photoVo15 = new PhotoVo();
		photoVo15.setPhoto1(R.drawable.photo15_green);
		photoVo15.setPhoto2(R.drawable.photo15_red);
		photoInit.add(photoVo15);
		PhotoVo photoVo16 = new PhotoVo();
		photoVo16.setPhoto1(R.drawable.photo16_green);
		photoVo16.setPhoto2(R.drawable.photo16_red);
		photoInit.add(photoVo16);
				
		
		// One label per image pair, "0" to "16", so the adapter's count and positions match
		// photoInit.
		userList = new ArrayList<String>();
		for (int i = 0; i < photoInit.size(); i++) {
			userList.add(i + "");
		}
		addListAdpter = new AddListAdpter(userList);
		add_listview.setAdapter(addListAdpter);
		
		geziSizeEditText.setFocusable(true);

	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bt_gezi:
			// An empty field does nothing and gives no message.
			if(geziSizeEditText.getText()==null||geziSizeEditText.getText().toString().equals("")){
				return;
			}
			// Integer.parseInt throws NumberFormatException if the trimmed text is not a whole
			// number.
			int nums=Integer.parseInt(geziSizeEditText.getText().toString().trim());
			// Both ends are allowed: 5 and 15 pass, 4 and 16 show the toast and save nothing.
			if(nums<5||nums>15){
				Toast.makeText(this, "格子数只能在(5~15)之间！", Toast.LENGTH_LONG).show();
				return;
			}
			WindowManager wManager=(WindowManager)getSystemService(Context.WINDOW_SERVICE);
			Display d = wManager.getDefaultDisplay();  
			// Integer division of the screen width: a 1080-pixel-wide display with 12 cells gives
			// 90, with any remainder dropped.
			int x=d.getWidth()/nums;
			// Stored as a decimal string because Setting keeps every value as a string; the commit
			// result is not checked before the success toast.
			setting.setPointSizeNum(""+x);
			Toast.makeText(this, "设置成功！", Toast.LENGTH_LONG).show();
			break;
			
		}
		
	}
	
	/**
	* 加载显示列表的适配器类
	*/
	private class AddListAdpter extends BaseAdapter {
		/**
		 * Maps a position string such as "3" to whether that row's radio is checked; it is the
		 * source of truth for checked state because recycled row views carry stale radio state.
		 */
		HashMap<String,Boolean> states=new HashMap<String,Boolean>();
		private List<String> userList;
		private Resources resources = getResources();
		
		
		public AddListAdpter(List<String> userList) {
			super();
			this.userList = userList;
		}
		
		@Override
		public int getCount() {
			return userList.size();
		}

		@Override
		public Object getItem(int position) {
			return userList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
			
	
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			
			// Rows are inflated only when no recycled view is offered; the holder caches the two
			// image views in the view's tag for reuse.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.selected_item_list_item, null);
				viewHolder.photo1ImageView = (ImageView) convertView
						.findViewById(R.id.photo1);
				viewHolder.photo2ImageView = (ImageView) convertView
						.findViewById(R.id.photo2);
				
				convertView.setTag(viewHolder);
				
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Looked up on every bind and captured by the click listener below, so the listener
			// acts on the radio in this row view.
			final RadioButton radio=(RadioButton)convertView.findViewById(R.id.radio_btn);   
			viewHolder.radioButton=radio;

			
			viewHolder.photo1ImageView.setImageResource(photoInit.get(position).getPhoto1());
			viewHolder.photo2ImageView.setImageResource(photoInit.get(position).getPhoto2());
			// A fresh listener is set on each bind, so a recycled view's radio always reports its
			// current position, not the one it was first made for.
			viewHolder.radioButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View view) {
					// The choice is committed to settings at once, before the on-screen state is
					// updated.
					setting.setSelected_id(""+position);
					System.out.println("选中id="+position);
					// Clearing every recorded key first leaves at most the clicked row marked
					// true.
					for(String key:states.keySet()){    
			             states.put(key, false);    
			         }  
					// Clicking a RadioButton leaves it checked, so this normally records true for
					// the clicked row.
					states.put(String.valueOf(position), radio.isChecked());
					// Rebinding the visible rows applies the cleared states, unchecking radios in
					// other rows.
					notifyDataSetChanged();
					
				}               
		    });  
			boolean res=false;
			// A row with no entry yet is recorded as false, so every bound position gets a key
			// that a later click can reset.
			if(states.get(String.valueOf(position))==null||!states.get(String.valueOf(position))){  
				res=false;
				states.put(String.valueOf(position), false);
			}else{
				   res=true;
			}
			viewHolder.radioButton.setChecked(res);
			System.out.println("下标id="+selectedid+"       "+position);
			
			// The saved row is checked from settings on the first bind where it appears and
			// recorded in states, so later binds of that row stay checked until another is clicked.
			if(selectedid==position&&!flag){
				System.out.println("有进入设置啊="+selectedid+"       "+position);
				viewHolder.radioButton.setChecked(true);  
				states.put(String.valueOf(position), true);
				flag=true;
			}
			return convertView;
			
		}

		
		
			
		class ViewHolder {
			
			public ImageView photo1ImageView;
			public ImageView photo2ImageView;
			public RadioButton radioButton;
			
		}

	}

	
	
}
