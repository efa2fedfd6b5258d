// Stand-in (stubs/) for Bukkit's WeatherChangeEvent.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {

	private final boolean rain;

	/**
	 * Bukkit's constructor also takes the World.
	 */
	public WeatherChangeEvent(boolean rain) {
		this.rain = rain;
	}

	public boolean toWeatherState() {
		return rain;
	}
}
