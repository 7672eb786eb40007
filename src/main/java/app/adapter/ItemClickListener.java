/*
 * Handles row clicks for three single-choice list adapters and for banner items, with the type
 * field picking the branch. Types 0, 1 and 2 move the selected flag from the adapter's previously
 * selected item to the clicked item's model, record the new position in selectedPosition, refresh
 * the list and then tell the adapter's SelectListener. Any other type forwards the click to the
 * listener registered on the banner adapter. Each instance is fixed to one row's position and data
 * at construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;

import com.st.pf.app.activity.vo.CheckInCelllModel;
import com.st.pf.app.me.vo.ExchangeRecordModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;

@SuppressWarnings("unchecked")
public final class ItemClickListener implements View.OnClickListener {
    public final Object data;
    public final int position;
    public final RecyclerView.Adapter adapter;
    public final int type;

    /**
     * The caller's type must match the adapter, because onClick casts adapter and data by type.
     * Type 0 needs OrderSelectAdapter with ExchangeRecordModel, type 1 CheckInCellAdapter and type
     * 2 CheckInCellSelectAdapter, both with CheckInCelllModel.
     */
    public ItemClickListener(BaseListAdapter adapter, int position, Object data, int type) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
        this.type = type;
    }

    /**
     * Banner clicks always get type 3, which falls to the default branch of onClick.
     */
    public ItemClickListener(BannerAdapter adapter, Object data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.type = 3;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                OrderSelectAdapter orderSelectAdapter = (OrderSelectAdapter) adapter;
                ExchangeRecordModel orderModel = (ExchangeRecordModel) data;
                // A selectedPosition of -1 means nothing is chosen yet, so there is no old item to
                // clear. For example, with item 2 selected, clicking row 5 sets item 2's selected
                // to 0, row 5's to 1 and selectedPosition to 5.
                if (orderSelectAdapter.selectedPosition != -1) {
                    // Clicking the row that is already selected changes nothing and skips the
                    // refresh, but the listener below is still told.
                    if (orderSelectAdapter.selectedPosition != position) {
                        ((ExchangeRecordModel) orderSelectAdapter.items.get(orderSelectAdapter.selectedPosition)).selected = 0;
                        orderModel.selected = 1;
                        orderSelectAdapter.selectedPosition = position;
                        // notifyDataSetChanged rebinds every row, so both the old and the new row
                        // redraw with their updated icons.
                        orderSelectAdapter.notifyDataSetChanged();
                    }
                } else {
                    orderModel.selected = 1;
                    orderSelectAdapter.selectedPosition = position;
                    orderSelectAdapter.notifyDataSetChanged();
                }
                // The listener is optional; it runs after the state change, so it sees the new
                // selectedPosition.
                if (orderSelectAdapter.listener != null) {
                    orderSelectAdapter.listener.onSelect(position);
                }
                break;
            }
            case 1: {
               CheckInCellAdapter checkInCellAdapter = (CheckInCellAdapter) adapter;
                CheckInCelllModel celllModel = (CheckInCelllModel) data;
                // Same selection handling as type 0, applied to check-in cells.
                if (checkInCellAdapter.selectedPosition != -1) {
                    if (checkInCellAdapter.selectedPosition != position) {
                        ((CheckInCelllModel) checkInCellAdapter.items.get(checkInCellAdapter.selectedPosition)).selected = 0;
                        celllModel.selected = 1;
                        checkInCellAdapter.selectedPosition = position;
                        checkInCellAdapter.notifyDataSetChanged();
                    }
                } else {
                    celllModel.selected = 1;
                    checkInCellAdapter.selectedPosition = position;
                    checkInCellAdapter.notifyDataSetChanged();
                }
                if (checkInCellAdapter.listener != null) {
                    checkInCellAdapter.listener.onSelect(position);
                }
                break;
            }
            case 2: {
                CheckInCellSelectAdapter checkInCellSelectAdapter = (CheckInCellSelectAdapter) adapter;
                CheckInCelllModel checkInCelllModel = (CheckInCelllModel) data;
                // Same selection handling again, for the selectable check-in cell adapter.
                if (checkInCellSelectAdapter.selectedPosition != -1) {
                    if (checkInCellSelectAdapter.selectedPosition != position) {
                        ((CheckInCelllModel) checkInCellSelectAdapter.items.get(checkInCellSelectAdapter.selectedPosition)).selected = 0;
                        checkInCelllModel.selected = 1;
                        checkInCellSelectAdapter.selectedPosition = position;
                        checkInCellSelectAdapter.notifyDataSetChanged();
                    }
                } else {
                    checkInCelllModel.selected = 1;
                    checkInCellSelectAdapter.selectedPosition = position;
                    checkInCellSelectAdapter.notifyDataSetChanged();
                }
                if (checkInCellSelectAdapter.listener != null) {
                    checkInCellSelectAdapter.listener.onSelect(position);
                }
                break;
            }
           default:
           // The banner library's own item click: its OnBannerListener gets the data and position.
           try {
               // The banner adapter keeps its listener in a private field, so it is read by
               // reflection. A missing field surfaces as an IllegalStateException rather than a
               // silent no-op.
               Field bannerListener = BannerAdapter.class.getDeclaredField("mOnBannerListener");
               bannerListener.setAccessible(true);
               OnBannerListener onBannerListener = (OnBannerListener) bannerListener.get(this.adapter);
               // With no banner listener set, the click does nothing.
               if (onBannerListener != null) {
                   onBannerListener.OnBannerClick(data, this.position);
               }
           } catch (ReflectiveOperationException e) {
               throw new IllegalStateException(e);
           }
            break;
        }
    }
}
