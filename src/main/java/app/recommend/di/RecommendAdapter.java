/*
 * Shows a list of RecommendApp entries in a RecyclerView, one item_recommend row each. Each row
 * shows an icon loaded by Glide, a name and a description. A tap on a row reports the bound app to
 * the optional OnItemClickListener.
 */
package app.recommend.di;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melverex.app.pojo.RecommendApp;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.databinding.RecommendItemBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {

  public List<RecommendApp> recommendApps;
  public OnItemClickListener listener;

  /**
   * A null list is replaced with an empty ArrayList, so getItemCount and onBindViewHolder never
   * see null from this path. The list given is kept as is, so changes made to it by the caller
   * later show up here.
   */
  public RecommendAdapter(List<RecommendApp> recommendApps, OnItemClickListener listener) {
    this.recommendApps = recommendApps;
    this.listener = listener;
    if (recommendApps == null) this.recommendApps = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    if (recommendApps == null) return 0;
    return recommendApps.size();
  }

  @Override
  public void onBindViewHolder(RecommendAdapter.RecommendViewHolder holder, int position) {
    // Each bind sets a new click listener on the recycled row view. The listener captures this
    // position's app, so a recycled row always reports the app it currently shows.
    final RecommendApp recommendApp = recommendApps.get(position);
    final Context context = holder.itemView.getContext();
    RecommendItemBaseBinding baseBinding = holder.getBinding();
    Glide.with(context).load(recommendApp.getIconLink()).into(baseBinding.icon);
    baseBinding.name.setText(recommendApp.getAppName());
    baseBinding.desc.setText(recommendApp.getDesc());
    holder.itemView.setOnClickListener(
        new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            // The listener may be null; taps are then ignored.
            if (listener != null) listener.onItemClick(recommendApp);
          }
        });
  }

  @Override
  public RecommendAdapter.RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row view itself.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_recommend, parent, false);
    return new RecommendViewHolder(view);
  }

  public interface OnItemClickListener {
    void onItemClick(RecommendApp recommendApp);
  }

  public static class RecommendViewHolder extends RecyclerView.ViewHolder {

    public RecommendItemBaseBinding binding;

    /**
     * The binding is made once per view holder and reused on every rebind.
     */
    public RecommendViewHolder(View view) {
      super(view);
      binding = RecommendItemBaseBinding.bind(view);
    }

    public RecommendItemBaseBinding getBinding() {
      return binding;
    }
  }
}
