package com.galnelia.persiancalendar.ui.stepSetting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelia.persiancalendar.entities.CityItem;

import java.util.List;

/**
 * The cities of the location step, a row each; a tap hands the city to the step's listener.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    /**
     * Gets the CityItem of the tapped row.
     */
    private final StepLocation.cityListener cityListener;
    private final List<CityItem> cities;

    public LocationAdapter(StepLocation.cityListener cityListener, List<CityItem> cities) {
        this.cityListener = cityListener;
        this.cities = cities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured per bind, so a recycled row always reports the city it now shows.
        final CityItem city = cities.get(position);
        // The row shows the city's en name, with its fa name in brackets.
        holder.name.setText(city.getEn() + " (" + city.getFa() + ")");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityListener.selectItem(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView in android's simple_list_item_1.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
