/*
 * Obtains two service objects at construction: appId goes into an aa config, an h_2 is created
 * from the given context, and its a method is called once per service class with that config,
 * which fills accountService and reportService.
 */
package app.rpc;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * rpc上报
 *
 */
public final class ReportRpcClient {

    /**
     * 上报结果
     */
    public  static DataReportResult lastReport = null;
    /**
     * rpc 客户端，可获取rpc服务实例
     */
    public h_2 rpcClient = null;
    /**
     * rpc 服务
     */
    public com.alipay.tscenter.biz.rpc.a.a_2 accountService = null;
    /**
     * 上报服务
     */
    public com.alipay.tscenter.biz.rpc.report.general.a_2 reportService = null;
    public static ReportRpcClient instance=null;
    public ReportRpcClient(Context activity, String appId) {
        //配置参数
        aa clientConfig = new aa();
        clientConfig.a(appId);
        //创建rpc client
        rpcClient = new h_2(activity);
        // Both lookups share clientConfig, so the two services carry the same appId; rpcClient
        // must exist before either call.
        this.accountService = rpcClient.a(com.alipay.tscenter.biz.rpc.a.a_2.class, clientConfig);
        this.reportService = rpcClient.a(com.alipay.tscenter.biz.rpc.report.general.a_2.class, clientConfig);
    }
}
