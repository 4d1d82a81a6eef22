/*
 * Feeds a RecyclerView from a raw list of AppInfo objects. onCreateViewHolder inflates a row and
 * wires its click handlers, ViewHolder finds the three child views once per row, and
 * onBindViewHolder fills them from the item at that position. The list is kept by reference, so a
 * caller that changes it must call refresh to redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.AppInfo;
import app.list.IdRes;
import app.list.LayoutRes;

import java.util.List;

/**
 * Rows of AppInfo: icon, name in the given colour and description; taps and long presses go to
 * the listener with the row's position.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder>
{
	public interface AppListListener
	{
		void onItemClick(int position, View view, List items);

		void onItemLongClick(int position, View view, List items);
	}

	static class ViewHolder extends RecyclerView.ViewHolder
	{
		final ImageView icon;
		final TextView name;
		final TextView description;

		ViewHolder(View view)
		{
			super(view);
			icon = view.findViewById(IdRes.firstId);
			name = view.findViewById(IdRes.secondId);
			description = view.findViewById(IdRes.thirdId);
		}
	}

	private final LayoutInflater inflater;
	private final List items;
	private final int color;
	private final RecyclerView recyclerView;
	private final AppListListener listener;

	public AppListAdapter(Context context, List items, int color, RecyclerView recyclerView, AppListListener listener)
	{
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.color = color;
		this.recyclerView = recyclerView;
		this.listener = listener;
	}

	public void refresh()
	{
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// attachToRoot is false because the RecyclerView adds the row itself; the parent only
		// supplies layout params.
		View view = inflater.inflate(LayoutRes.itemLayout, parent, false);
		// The position is looked up on each tap, not captured here, because holders are recycled
		// for other rows; it is RecyclerView.NO_POSITION (-1) while the view is detached.
		view.setOnClickListener(v -> listener.onItemClick(recyclerView.getChildAdapterPosition(v), v, items));
		view.setOnLongClickListener(v -> {
			listener.onItemLongClick(recyclerView.getChildAdapterPosition(v), v, items);
			// Returning true consumes the long press, so no ordinary click follows it.
			return true;
		});
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position)
	{
		// With a raw list, an element that is not an AppInfo throws ClassCastException here.
		AppInfo app = (AppInfo) items.get(position);
		holder.icon.setImageDrawable(app.getIcon());
		holder.name.setText(app.getName());
		holder.name.setTextColor(color);
		// AppInfo keeps the description under packageName.
		holder.description.setText(app.getPackageName());
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}
}
