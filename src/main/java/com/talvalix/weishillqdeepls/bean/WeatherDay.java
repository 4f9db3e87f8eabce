/*
 * Models a PublicData response whose Data holds one record of fourteen String fields, such as
 * area, province, date, week, weather, highest, lowest, real, humidity, wind, windsc, aqi, quality
 * and tips, with a getter and a setter for each.
 */
package com.talvalix.weishillqdeepls.bean;

import com.hfd.common.model.PublicData;

public class WeatherDay extends PublicData {
    /**
     * Package-private and not initialised, so getData() returns null until setData assigns it.
     */
    Data data;


    /**
     * Inner, non-static class: each Data needs an enclosing WeatherDay instance.
     */
    public class Data{
        /**
         * Every value is a String, including highest, lowest, real and aqi, so comparisons or
         * arithmetic need parsing first. Fields that are never set stay null.
         */
        String aqi;
        String area;
        String date;
        String highest;
        String humidity;
        String lowest;
        String province;
        String quality;
        String real;
        String tips;
        String weather;
        String week;
        String wind;
        String windsc;

        public String getAqi() {
            return aqi;
        }

        public String getArea() {
            return area;
        }

        public String getDate() {
            return date;
        }

        public String getHighest() {
            return highest;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getLowest() {
            return lowest;
        }

        public String getProvince() {
            return province;
        }

        public String getQuality() {
            return quality;
        }

        public String getReal() {
            return real;
        }

        public String getTips() {
            return tips;
        }

        public String getWeather() {
            return weather;
        }

        public String getWeek() {
            return week;
        }

        public String getWind() {
            return wind;
        }

        public String getWindsc() {
            return windsc;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHighest(String highest) {
            this.highest = highest;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setLowest(String lowest) {
            this.lowest = lowest;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setReal(String real) {
            this.real = real;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setWind(String wind) {
            this.wind = wind;
        }

        public void setWindsc(String windsc) {
            this.windsc = windsc;
        }
    }


    /**
     * Returns the held reference, so changes made through it show up in this object.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
