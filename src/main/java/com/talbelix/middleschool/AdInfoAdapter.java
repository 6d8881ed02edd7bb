/*
 * List adapter over an AdInfo list: count and item come straight from the list, and the id is just
 * the position. Each row view is built by AdViewFactory.
 */
package com.talbelix.middleschool;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.waps.AdInfo;

import java.util.List;

class AdInfoAdapter extends BaseAdapter {
	Context context;
	List<AdInfo> adList;
	final Tab3 tab;

	public AdInfoAdapter(Tab3 tab3, Context context, List<AdInfo> adList) {
		this.tab = tab3;
		this.context = context;
		this.adList = adList;
	}

	@Override
	public int getCount() {
		return adList.size();
	}

	@Override
	public Object getItem(int position) {
		return adList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AdInfo adInfo = adList.get(position);
		View view = null;
		try {
			// A new view is created on every call, and convertView is not reused. If creation
			// throws, that row's view is returned as null.
			view = AdViewFactory.getInstance().createView(this.context, adInfo, 0, 0);
			view.setTag(view);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

}
