package com.elreno.feature.orm.mybatis;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * Stand-in for the maker's paging plugin: before a query that a Page bounds, it counts all the
 * rows of the query, with the same parameters, and gives the count to the page.
 */
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        if (args[2] instanceof Page) {
            MappedStatement statement = (MappedStatement) args[0];
            BoundSql sql = statement.getBoundSql(args[1]);
            Connection connection = ((Executor) invocation.getTarget()).getTransaction().getConnection();
            try (PreparedStatement count = connection.prepareStatement("SELECT COUNT(*) FROM (" + sql.getSql() + ") t")) {
                statement.getConfiguration().newParameterHandler(statement, args[1], sql).setParameters(count);
                try (ResultSet rows = count.executeQuery()) {
                    rows.next();
                    ((Page<?>) args[2]).setTotalCount(rows.getInt(1));
                }
            }
        }
        return invocation.proceed();
    }
}
