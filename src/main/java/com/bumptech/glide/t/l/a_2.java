package com.bumptech.glide.t.l;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** A utility class that contains pool implementations and related helper classes. */
public final class a_2 {
    private static final g<Object> a = new a_2.g() {
        public void a(Object _this) {
        }
    };

    public static <T extends a_2.f> a.h.j.e_2<T> a(int size, a_2.d_2<T> factory) {
        return a(new a.h.j.g(size), factory);
    }

    private static <T extends a_2.f> a.h.j.e_2<T> a(a.h.j.e_2<T> pool, a_2.d_2<T> factory) {
        return a(pool, factory, a());
    }

    private static <T> a.h.j.e_2<T> a(a.h.j.e_2<T> pool, a_2.d_2<T> factory, a_2.g<T> resetter) {
        return new a_2.e_2<>(pool, factory, resetter);
    }

    private static <T> g<T> a() {
        return (a_2.g<T>) a;
    }

    public static <T> a.h.j.e_2<List<T>> b() {
        return a(20);
    }

    public static <T> a.h.j.e_2<List<T>> a(int size) {
        return a(new a.h.j.g(size),
                new a_2.d_2<List<T>>() {
                    @Override
                    public List<T> a() {
                        return new ArrayList<>();
                    }
                },
                new a_2.g<List<T>>() {
                    public void a(List<T> object) {
                        object.clear();
                    }
                });
    }

    private static final class e_2<T> implements a.h.j.e_2<T> {
        private final a_2.d_2<T> a;
        private final a.h.j.e_2<T> c;
        private final a_2.g<T> b;

        e_2(a.h.j.e_2<T> pool, a_2.d_2<T> factory, a_2.g<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        public T b() {
            T _result = this.c.b();
            Object result = _result;
            if (_result == null) {
                result = this.a.a();
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder message = new StringBuilder();
                    message.append("Created new ");
                    message.append(result.getClass());
                    Log.v("FactoryPools", message.toString());
                }
            }

            if (result instanceof a_2.f) {
                ((a_2.f)result).d().a(false);
            }

            return (T)result;
        }

        public boolean a(T instance) {
            if (instance instanceof a_2.f) {
                ((a_2.f)instance).d().a(true);
            }

            this.b.a(instance);
            return this.c.a(instance);
        }
    }

    public interface d_2<T> {
        T a();
    }

    public interface f {
        c_2 d();
    }

    public interface g<T> {
        void a(T object);
    }
}
