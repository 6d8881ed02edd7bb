/*
 * Posted by AdListLoadTask only after adList is non-null. It installs a new AdInfoAdapter on the
 * task's list view and restores the title and refresh button.
 */
package com.talbelix.middleschool;

/**
 * 设置装机列表适配器
 */
class SetAdapterRunnable implements Runnable {
	final AdListLoadTask task;

	SetAdapterRunnable(AdListLoadTask adListLoadTask) {
		this.task = adListLoadTask;
	}

	@Override
	public void run() {
		task.listView.setAdapter(new AdInfoAdapter(task.tab, task.context, task.adList));
		task.tab.appTitle.setText(" 装机必备软件");
		task.tab.refreshButton.setEnabled(true);
	}
}
